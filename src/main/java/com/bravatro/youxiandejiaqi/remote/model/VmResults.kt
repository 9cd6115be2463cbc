package com.bravatro.youxiandejiaqi.remote.model

import com.android.base.net.BaseResponse

/** Envelopes of the calls whose callers keep the whole response. */
class VmResultString : BaseResponse<String>()

class VmResultBoolean : BaseResponse<Boolean>()
