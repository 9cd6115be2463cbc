/*
 * Sends two events, page_view with the page name and element_click with page and element names,
 * each with trackAsync().
 */
package app.analytics

/**
 * Page views and clicks, sent through TrackEvent (Sensors Analytics).
 */
object EventTracker {

    @JvmStatic
    fun trackPage(pageName: String) {
        TrackEvent.create("page_view").putString("page_name", pageName).trackAsync()
    }

    @JvmStatic
    fun trackClick(elementPage: String, elementName: String) {
        TrackEvent.create("element_click")
            .putString("element_page", elementPage)
            .putString("element_name", elementName)
            .trackAsync()
    }
}
