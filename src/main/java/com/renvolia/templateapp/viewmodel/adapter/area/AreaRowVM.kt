package com.renvolia.templateapp.viewmodel.adapter.area

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.notification.NotificationRepo

/**
 * A row of the areas list, checked when it is the user's area (before a choice, the current
 * station's area); a tap chooses its area through the view.
 */
class AreaRowVM : LifecycleViewModel() {

    interface AreaRowView {
        fun onAreaSelected(area: Startup.Area)
    }

    var view: AreaRowView? = null

    var area: Startup.Area? = null
        private set

    val isSelected = MutableLiveData(false)

    /**
     * Getters, so these follow the current station each time they are read.
     */
    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor: PrimaryColor
        get() = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    fun init(area: Startup.Area) {
        this.area = area
        // A chosen area id wins over the station's area. With "north" chosen, only the "north" row
        // is checked.
        isSelected.value = area.id == (NotificationRepo.selectedAreaId ?: TemplateAppCore.getCurrentArea()?.id)
    }

    fun selectArea() {
        // Before init this does nothing.
        val area = area ?: return
        // Checks this row only; other rows are not unchecked here.
        isSelected.value = true
        view?.onAreaSelected(area)
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
