/*
 * Binds a list of messages into expandable rows, each with an unread marker whose colour shows
 * whether a read request is pending. Two per-position flag arrays, sized once at construction,
 * hold each row's expansion and lock state. LockManager stores keys of the form
 * OrderID:<orderDetailId> NoteID:<orderNoteId> across adapter instances. Binding checks those keys
 * to colour each marker grey or blue. A tap on an unread, unlocked row greys and locks it, then
 * hands the list, holder, drawable and LockManager to the listener to mark the message read.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.MessageData
import com.calsatro.appraisalmobile.helpers.LockManager

class MessagingRecyclerAdapter(
    private val mMessageDataList: List<MessageData>,
    private val mContext: Context,
    private val mListener: RefreshMessageListHelper
) : RecyclerView.Adapter<MessagingRecyclerAdapter.MessagingViewHolder>() {
    /**
     * Indexed by adapter position and sized once from the list, so the list must keep its length
     * while this adapter is in use; every entry starts false, meaning collapsed.
     */
    private val messageExpanded: BooleanArray
    /**
     * True once a row's read request has been sent or is not needed, so repeated taps cannot send
     * it again.
     */
    private val apiLocked: BooleanArray
    /**
     * Persistent store of lock keys; a key present for an unread message means its read request
     * was already sent.
     */
    private val mTinyDB: LockManager
    /**
     * Counted once at construction and not updated when messages are later read.
     */
    var messageUnread = 0

    class MessagingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val messagingItemRelativeLayout: RelativeLayout =   v.findViewById(R.id.messagingItemRelativeLayout)
        val toFromTextView: TextView    = v.findViewById(R.id.toFromTextView)
        val truncatedTextView: TextView = v.findViewById(R.id.truncatedTextView)
        val dateTextView: TextView      = v.findViewById(R.id.dateTextView)
        val newMessageFrame: RelativeLayout = v.findViewById(R.id.newMessageFrame)
        val newMessageIndicator: ImageView  = v.findViewById(R.id.newMessageIndicator)

    }

    /**
     * Implemented by the host, which receives the unread total and performs the read request for a
     * tapped message.
     */
    interface RefreshMessageListHelper {
        fun returnUnreadMessages(messagesUnread: Int)
        fun callReadMessageAPI(
            mMessageDataList: List<MessageData>,
            viewHolder: MessagingViewHolder,
            gradientDrawable: GradientDrawable,
            mTinyDB: LockManager
        )
    }

    override fun getItemCount(): Int {
        return mMessageDataList.size
    }

    override fun onBindViewHolder(viewHolder: MessagingViewHolder, position: Int) {
        viewHolder.newMessageIndicator.setBackgroundResource(R.drawable.new_message_circle)
        // mutate() gives this row its own drawable state, so recolouring one marker leaves others
        // from the same resource alone; resetting the resource above also clears a colour left on
        // a recycled holder.
        val gd = viewHolder.newMessageIndicator.background.mutate() as GradientDrawable
        if (mMessageDataList[position].isUnread) {
            viewHolder.newMessageFrame.visibility = View.VISIBLE
            // Keys join the prefixes directly, so order detail 42 with note 7 gives OrderID:42
            // NoteID:7.
            if (mTinyDB.all.containsKey(ORDER_DETAIL_PREFIX + mMessageDataList[position].getOrderDetailId() + NOTE_ID_PREFIX + mMessageDataList[position].getOrderNoteId())) {
                gd.setColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.SecondaryGrey,
                        null
                    )
                )
                apiLocked[position] = true
            } else if (!mTinyDB.all.containsKey(ORDER_DETAIL_PREFIX + mMessageDataList[position].getOrderDetailId() + NOTE_ID_PREFIX + mMessageDataList[position].getOrderNoteId())) {
                gd.setColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.PrimaryBlue,
                        null
                    )
                )
                apiLocked[position] = false
            }
        } else {
            // A read message needs no request, and its leftover lock key is removed from the
            // store.
            apiLocked[position] = true
            viewHolder.newMessageFrame.visibility = View.GONE
            if (mTinyDB.all.containsKey(ORDER_DETAIL_PREFIX + mMessageDataList[position].getOrderDetailId() + NOTE_ID_PREFIX + mMessageDataList[position].getOrderNoteId())) {
                mTinyDB.remove(ORDER_DETAIL_PREFIX + mMessageDataList[position].getOrderDetailId() + NOTE_ID_PREFIX + mMessageDataList[position].getOrderNoteId())
            }
        }
        // Throws if noteTypeName is null; any name containing the lowercase substring "to" is
        // styled as sent to the appraiser, and everything else as sent from the appraiser.
        if (mMessageDataList[position].noteTypeName!!.contains("to")) {
            viewHolder.toFromTextView.text =
                mContext.resources.getString(R.string.to_appraiser)
            viewHolder.toFromTextView.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.PrimaryBlue,
                    null
                )
            )
            viewHolder.dateTextView.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.PrimaryBlue,
                    null
                )
            )
        } else {
            viewHolder.toFromTextView.text =
                mContext.resources.getString(R.string.from_appraiser)
            viewHolder.toFromTextView.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.SecondaryBlack,
                    null
                )
            )
            viewHolder.dateTextView.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.SecondaryBlack,
                    null
                )
            )
        }
        // Converts the server timestamp pattern to a display with an abbreviated month and 12-hour
        // time.
        viewHolder.dateTextView.text =
            TSAppSingleton.getFormattedDate(
                mMessageDataList[position].createdDate, "yyyy-MM-dd'T'HH:mm:ss",
                "MMM, dd yyyy h:mm aa"
            )
        // Expansion state lives in the array rather than the holder, so a recycled holder shows
        // the right text for its new position.
        if (!messageExpanded[position]) {
            viewHolder.truncatedTextView.text =
                mMessageDataList[position].truncatedNoteText
        } else {
            viewHolder.truncatedTextView.text = mMessageDataList[position].noteText
        }

        // The listener captures this holder and its drawable, and reads adapterPosition at tap
        // time rather than the bound position.
        viewHolder.messagingItemRelativeLayout.setOnClickListener {
            onMessageItemClicked(viewHolder, gd)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MessagingViewHolder {
        val v = LayoutInflater.from(mContext)
            .inflate(R.layout.messaging_group_item, viewGroup, false)
        return MessagingViewHolder(v)
    }

    private fun messageItemOnClick(
        viewHolder: MessagingViewHolder,
        gd: GradientDrawable
    ) {
        // Locks before the request so a second tap during the call cannot send it again; grey
        // marks the pending state.
        apiLocked[viewHolder.adapterPosition] = true
        gd.setColor(
            ResourcesCompat.getColor(
                mContext.resources,
                R.color.SecondaryGrey,
                null
            )
        )
        mListener.callReadMessageAPI(mMessageDataList, viewHolder, gd, mTinyDB)
    }

    private fun onMessageItemClicked(
        viewHolder: MessagingViewHolder,
        gd: GradientDrawable
    ) {
        // The read request fires at most once per unread row, while expansion toggles on every
        // tap.
        if (mMessageDataList[viewHolder.adapterPosition].isUnread && !apiLocked[viewHolder.adapterPosition]) {
            messageItemOnClick(viewHolder, gd)
        }
        // Flipping the flag and then rewriting the text updates the visible row without a rebind.
        messageExpanded[viewHolder.adapterPosition] = !messageExpanded[viewHolder.adapterPosition]
        if (!messageExpanded[viewHolder.adapterPosition]) {
            viewHolder.truncatedTextView.text =
                mMessageDataList[viewHolder.adapterPosition].truncatedNoteText
        } else {
            viewHolder.truncatedTextView.text =
                mMessageDataList[viewHolder.adapterPosition].noteText
        }
    }

    companion object {
        private const val TAG = "MessagingRecyclerAdapte"
        const val ORDER_DETAIL_PREFIX = "OrderID:"
        const val NOTE_ID_PREFIX = " NoteID:"
        const val ORDER_LOCKED = 1
    }

    init {
        messageExpanded = BooleanArray(mMessageDataList.size)
        apiLocked = BooleanArray(mMessageDataList.size)
        mTinyDB = LockManager(mContext)
        // The total is reported only on the last index, so an empty list never calls
        // returnUnreadMessages.
        for (i in mMessageDataList.indices) {
            messageExpanded[i] = false
            if (mMessageDataList[i].isUnread) messageUnread++
            if (i == mMessageDataList.size - 1) mListener.returnUnreadMessages(messageUnread)
        }
    }
}
