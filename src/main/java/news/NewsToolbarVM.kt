package news

import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

/**
 * The toolbar of the news screen (article pager or search results): the common toolbar.
 */
class NewsToolbarVM(val tbViewVM: ToolbarViewVM)
