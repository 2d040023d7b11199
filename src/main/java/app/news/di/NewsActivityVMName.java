/*
 * Supplies the fully qualified class name of the news activity view model as a string.
 */
package app.news.di;

public final class NewsActivityVMName {
    public static String provide() {
        return "com.renvolia.templateapp.viewmodel.activity.news.NewsActivityVM";
    }
}
