// Stand-in for the InMobi Choice CMP SDK's consent screen (com.inmobi.cmp, which no registry
// serves): it shows the CMP's notice (ChoiceCmp) and closes with the answer.
package com.inmobi.cmp

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle

class ChoiceCmpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChoiceCmp.show(this)
    }
}
