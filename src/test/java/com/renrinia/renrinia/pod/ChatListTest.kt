/*
 * Takes a guest with an active stay from the pod-control screen's chat menu item to the chat list,
 * then into the first chat room, and checks the texts each screen shows. Every screen fills
 * asynchronously, so each check waits for its content before reading texts. The after hook checks
 * the guest out, so the stay does not outlast the test.
 */
package com.renrinia.renrinia.pod

import androidx.recyclerview.widget.RecyclerView
import com.peldavik.sdk.ui.PeldavikGroupChatActivity
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.ui.pod.control.ChatListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Chat with the hotel, from the pod-control menu. */
class ChatListTest : AppTest() {

    private val guest = ActiveStay()

    @After
    fun leave() = guest.checkOut()

    @Test
    fun chatWithTheHotel() {
        val screen = guest.open()
        shadowOf(screen).clickMenuItem(R.id.action_chat)
        val list = Device.follow(screen, ChatListActivity::class.java)
        val rooms = list.findViewById<RecyclerView>(R.id.rv_chat_list)
        // The list only has rows once its chats have loaded, so the test polls for up to ten
        // seconds before reading any text.
        assertTrue(Device.runUntil(10) { rooms.childCount > 0 })
        assertEquals(listOf("Chat"), Device.texts(list.findViewById(R.id.toolbar_chat_list)))
        val texts = Device.texts(list.window.decorView)
        assertTrue(texts.toString(), "Malioboro Front Desk" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Renrinia Pods Malioboro : Welcome to Renrinia Pods Malioboro!") })

        rooms.getChildAt(0).performClick()
        val chat = Device.follow(list, PeldavikGroupChatActivity::class.java)
        // The room's messages arrive after the activity opens, hence a second wait before its
        // texts are read.
        assertTrue(Device.runUntil(10) { Device.texts(chat.window.decorView).any { it.contains("Ask us anything") } })
        assertTrue("Malioboro Front Desk" in Device.texts(chat.window.decorView))
    }
}
