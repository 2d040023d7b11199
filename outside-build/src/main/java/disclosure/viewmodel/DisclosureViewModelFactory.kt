/*
 * Builds a DisclosureViewModel on each create call. The consent UI and analytics come fresh from
 * ServiceLocator every time, while the DisclosureRepository is made only on the first call and
 * kept in a companion-object field. Every factory instance and every view model it creates
 * therefore share that one repository. modelClass is never checked; the result is cast to whatever
 * T the caller asks for.
 */
package disclosure.viewmodel

import repository.DisclosureRepository
import consent.ConsentProvider
import locator.ServiceLocator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A [ViewModelProvider.Factory] that creates [DisclosureViewModel] instances and their dependencies.
 */
class DisclosureViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val consentUi = ServiceLocator.consentUi()
        if (!isRepositoryInitialized()) {
            disclosureRepository_ = DisclosureRepository(
                drawableMetadataRequest = ServiceLocator.drawableMetadataRequest(),
                cmpNetworkClient = ServiceLocator.cmpNetworkClient(),
                consentProvider = ConsentProvider()
            )
        }
        return DisclosureViewModel(
            consentUi,
            disclosureRepository_,
            ServiceLocator.disclosureAnalytics()
        ) as T
    }

    companion object {
        /**
         * Lives in the companion object, so it outlives any single factory and is reused by all of
         * them once set.
         */
        private lateinit var disclosureRepository_: DisclosureRepository

        private fun isRepositoryInitialized(): Boolean = ::disclosureRepository_.isInitialized
    }

}
