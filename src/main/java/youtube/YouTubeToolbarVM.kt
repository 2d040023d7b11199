package youtube

import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

/**
 * The toolbar of the YouTube screen (video pager): the common toolbar.
 */
class YouTubeToolbarVM(val tbViewVM: ToolbarViewVM)
