package app.adapter

import com.renvolia.framework.mvvvm.view.BaseRecyclerView

/**
 * The content belts' and lists' adapter base is the framework's adapter of rows with their own
 * view models.
 */
typealias BaseRecyclerAdapter<VH> = BaseRecyclerView.MvvmAdapter<VH>
