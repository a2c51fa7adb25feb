/*
 * Lists the user's chat rooms and opens a chosen one in the Peldavik group chat screen. onInitUI
 * first builds the adapter over the activity's chatList, then sets the shared chat colours, then
 * asks the view model for rooms and observes its chatList. Each emission is copied into the same
 * ArrayList the adapter holds, and notifyDataSetChanged follows. A tap looks up the row's chatId
 * and fetches that room before starting the chat activity.
 */
package com.renrinia.renrinia.ui.pod.control

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.entity.ChatEntity
import com.renrinia.renrinia.data.repository.remote.network.helper.ErrorHelper
import com.renrinia.renrinia.databinding.ActivityChatListBinding
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import com.peldavik.sdk.Peldavik
import com.peldavik.sdk.data.model.PeldavikChatRoom
import com.peldavik.sdk.data.remote.PeldavikApi
import com.peldavik.sdk.ui.PeldavikGroupChatActivity
import com.peldavik.sdk.util.PeldavikRxExecutor

class ChatListActivity : BaseActivity<PodControlViewModel, ActivityChatListBinding>(PodControlViewModel::class) {

    private lateinit var chatListAdapter: ChatListAdapter
    /**
     * The adapter keeps this exact instance, so it must be changed in place and not reassigned, or
     * updates will not show.
     */
    private var chatList: ArrayList<ChatEntity> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_chat_list

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        setToolbar(binding.toolbarChatList as Toolbar, getString(R.string.chat_list))
        // Must run before setupData, because the observer calls notifyDataSetChanged on the
        // lateinit adapter.
        setupRecyclerView()
        setupPeldavik()
        setupData()
    }

    /**
     * These colours go on the shared Peldavik chat config, so they apply to chat screens opened
     * afterwards, such as those from enterExistingRoomChat.
     */
    private fun setupPeldavik() {
        Peldavik.getChatConfig()
            .setTitleColor(R.color.white)
            .setLeftBubbleTextColor(R.color.black)
            .setLeftBubbleColor(R.color.chatLeftBaloonColor)
            .setLeftLinkTextColor(R.color.gray)
            .setRightBubbleColor(R.color.chatRightBaloonColor)
            .setRightBubbleTextColor(R.color.black)
            .setRightBubbleTimeColor(R.color.gray)
    }

    private fun setupData() {
        viewModel.apply {
            getChatRoom()
            // Inside viewModel.apply, the bare name chatList resolves to the view model's list,
            // which is why the activity's list is qualified below.
            observe(this@ChatListActivity, chatList) {
                binding.llEmpty.show(it.isEmpty())
                binding.rvChatList.show(!it.isEmpty())

                this@ChatListActivity.chatList.apply {
                    // An empty result keeps the previous rows in the list and only hides the
                    // RecyclerView behind the empty view.
                    if (!it.isEmpty()) {
                        clear()
                        addAll(it)
                    }
                }

                this@ChatListActivity.chatListAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            // The click position indexes the activity's chatList, the same list the adapter
            // displays, so both refer to the same row.
            chatListAdapter = ChatListAdapter(chatList, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Throws NullPointerException if the tapped entity has no chatId.
                    enterExistingRoomChat(this@ChatListActivity.chatList[position].chatId!!)
                }
            })
            rvChatList.layoutManager = LinearLayoutManager(this@ChatListActivity, RecyclerView.VERTICAL, false)
            rvChatList.addItemDecoration(DividerItemDecoration(this@ChatListActivity, DividerItemDecoration.VERTICAL))
            rvChatList.adapter = chatListAdapter
        }
    }

    /**
     * The room is fetched by id asynchronously. On success the Peldavik group chat screen opens, and
     * errors go to ErrorHelper.
     */
    private fun enterExistingRoomChat(id: Long) {
        PeldavikRxExecutor.execute(
            PeldavikApi.getInstance().getChatRoom(id),
            object : PeldavikRxExecutor.Listener<PeldavikChatRoom> {
                override fun onSuccess(peldavikChatRoom: PeldavikChatRoom?) {
                    startActivity(PeldavikGroupChatActivity.generateIntent(this@ChatListActivity, peldavikChatRoom))
                }

                override fun onError(throwable: Throwable) {
                    ErrorHelper.handleError(throwable)
                }
            })
    }
}
