// Stand-in for Commanders Act's privacy centre screen (com.tagcommander.lib, which no registry
// serves): it shows the stand-in's plain notice and closes with the answer, which TCConsent keeps.
package com.tagcommander.lib.consent

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import standin.ConsentNotice

class TCPrivacyCenter : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConsentNotice.show(this, "Commanders Act") { agreed ->
            TCConsent.getInstance().answer(agreed)
            finish()
        }
    }
}
