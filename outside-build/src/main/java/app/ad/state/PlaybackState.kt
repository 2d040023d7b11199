/*
 * Classifies each ad manager state as actively playing or not, and six states count as playing.
 * The when has no else branch, so adding a new state breaks compilation until that state is
 * classified.
 */
package app.ad.state

import com.ad.core.adBaseManager.AdEvent

fun AdEvent.a_2.c_2.isActivePlaying(): Boolean = when (this) {
    AdEvent.a_2.c_2.a_3 -> true
    AdEvent.a_2.c_2.b_2,
    AdEvent.a_2.c_2.c_3 -> false
    AdEvent.a_2.c_2.d_2 -> true
    AdEvent.a_2.c_2.e_2 -> false
    AdEvent.a_2.c_2.f_2,
    AdEvent.a_2.c_2.g_2 -> true
    AdEvent.a_2.c_2.h_2 -> false
    AdEvent.a_2.c_2.i_2 -> true
    AdEvent.a_2.c_2.j_2,
    AdEvent.a_2.c_2.k_2,
    AdEvent.a_2.c_2.l_2,
    AdEvent.a_2.c_2.m_2,
    AdEvent.a_2.c_2.n_2,
    AdEvent.a_2.c_2.o_2,
    AdEvent.a_2.c_2.p_2 -> false
    AdEvent.a_2.c_2.q_2 -> true
}
