package com.mivono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Container fragment of the overlays and pages: inflates its binding, runs initView/onInit once the
 * saved state is back, hands clicks to onViewClick, and removes itself on close().
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    private VB binding;

    private CompositeDisposable compositeDisposable;

    protected abstract VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /** Runs once per view, after the subclasses restored their state in onActivityCreated. */
    protected abstract void onInit();

    protected void initView(View view) {
    }

    protected void onViewClick(View v) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        compositeDisposable = new CompositeDisposable();
        View root = binding.getRoot();
        // An overlay covers the game: touches on its empty parts must not reach the game below.
        root.setClickable(true);
        return root;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        initView(getView());
        onInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        binding = null;
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    /** The binding while the view exists, else null. */
    @Nullable
    public VB getBinding() {
        return binding;
    }

    /** Requests started by this fragment; disposed with its view. */
    @Nullable
    public CompositeDisposable lifecycleProvider() {
        return compositeDisposable;
    }

    public void close() {
        if (isAdded() && !getParentFragmentManager().isDestroyed()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Shows another fragment on top of this one, in the same container; a page without a container
     * (a ViewPager2 page) uses its activity's container.
     */
    public void startFragment(Fragment fragment) {
        if (!isAdded()) {
            return;
        }
        int container = getId();
        if (container == 0 && getActivity() instanceof ViewBindActivity) {
            container = ((ViewBindActivity<?>) getActivity()).getContainerId();
        }
        getParentFragmentManager().beginTransaction().add(container, fragment).commitAllowingStateLoss();
    }

    public void launchActivity(Class<?> activity) {
        launchActivity(activity, null);
    }

    public void launchActivity(Class<?> activity, @Nullable Bundle extras) {
        Intent intent = new Intent(requireContext(), activity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
