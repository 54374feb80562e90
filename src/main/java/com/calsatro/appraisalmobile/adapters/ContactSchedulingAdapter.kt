/*
 * Fills a RecyclerView with one row per order contact and offers call, text and email actions, but
 * renders the last position as a hotline row instead of a normal contact row. getItemViewType
 * marks that last position as FOOTER_VIEW, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder resets a contact row to disabled icons with no listeners before
 * setContactsItemClickListeners turns on what the contact's data supports. Calls go through a
 * popup menu that opens the dialer. Texts and emails to borrowers, when the adapter is used from
 * scheduling, go to SchedulingOptionsActivity with the contact, client and address as intent
 * extras; every other case goes to the system SMS, mail or dialer app.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.SchedulingOptionsActivity
import com.calsatro.appraisalmobile.data.OrderContactsData
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.HashMap
import android.text.TextUtils

/**
 * Row-type values; the adapter's own choice of layout goes through FOOTER_VIEW and NORMAL_VIEW in
 * the companion object.
 */
private const val TYPE_CONTACT_ITEM = 0
private const val TYPE_TSI_HOTLINE = 1

/**
 * Intended popup-menu slots for each phone kind; imgCallOnClick indexes the menu with literals 0,
 * 1 and 2 in this same order.
 */
private const val HOME_NUMBER_POSITION = 0
private const val MOBILE_NUMBER_POSITION = 1
private const val WORK_NUMBER_POSITION = 2
/**
 * Minimum string length for a number to count as callable or textable, so "555-1234" (8
 * characters) is treated as missing while "5551234567" (10) is accepted; formatting characters
 * count toward the length too.
 */
private const val PHONE_NUMBER_LENGTH = 10
private const val USER_CALL_FROM_SCHED_DASH = "User Called via Sched Dash"

/**
 * Keys for the extras carried to SchedulingOptionsActivity.
 */
internal const val CONTACT_NAME_EXTRA = "contactName"
internal const val CONTACT_NUMBER_EXTRA = "contactNumber"
internal const val CLIENT_NAME_EXTRA = "clientName"
internal const val INSPECTION_ADDRESS_EXTRA = "inspectionAddress"
internal const val EMAIL_ADDRESS_EXTRA = "emailAddress"
internal const val IS_TEXT_EXTRA = "isText"

/**
 * isFromScheduling decides whether borrower text and email taps go to SchedulingOptionsActivity or
 * straight to the system apps; clientName and inspectionAddress are only forwarded as extras.
 */
class ContactSchedulingAdapter(
    private var mContactsArrayList: List<OrderContactsData>?,
    private val mContext: Context,
    private val clientName: String,
    private val inspectionAddress: String,
    private val isFromScheduling: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)
    private val res: Resources = mContext.resources

    /**
     * Swaps a null list for an empty one and keeps it, so getItemCount returns 0 rather than
     * failing when no contacts were supplied.
     */
    private val contactList: List<OrderContactsData>
        get() {
            if (mContactsArrayList == null) {
                mContactsArrayList = ArrayList()
            }
            return mContactsArrayList!!
        }

    /**
     * Holder for the last row, which has only call and email icons and no name text.
     */
    class HotlineViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val contactDetail: ImageView = view.findViewById(R.id.hotlineimgCall)

        val emailDetail: ImageView = view.findViewById(R.id.hotlineimgEmail)
    }

    /**
     * Holder for every other row: the contact's label plus call, text and email icons.
     */
    class LenderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.txtName)

        val imgCall: ImageView = view.findViewById(R.id.imgCall)

        val imgText: ImageView = view.findViewById(R.id.imgText)

        val imgEmail: ImageView = view.findViewById(R.id.imgEmail)
    }

    /**
     * Uses the adapter position itself as the item id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The view type comes from getItemViewType, so only the last position gets the hotline layout
     * and HotlineViewHolder; every other position gets a LenderViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = if (viewType == FOOTER_VIEW) {
            mLayoutInflater.inflate(R.layout.calsatro_contact_hotline_rowitem, viewGroup, false)
        } else {
            mLayoutInflater.inflate(R.layout.contact_scheduling_row_item, viewGroup, false)
        }
        return if (viewType == FOOTER_VIEW) HotlineViewHolder(itemView) else LenderViewHolder(
            itemView
        )
    }

    /**
     * Builds a call-options popup anchored on the call icon; each entry opens the dialer with one
     * of the contact's numbers.
     */
    private fun imgCallOnClick(holder: RecyclerView.ViewHolder, contactsData: OrderContactsData) {
        val imgCall = (holder as LenderViewHolder).imgCall
        val popupMenu = PopupMenu(mContext, imgCall)
        // Inflating popup menu
        popupMenu.menuInflater.inflate(R.menu.scheduling_call_options, popupMenu.menu)

        //Hide options if number is missing
        if (contactsData.getHomePhoneNumber().length < PHONE_NUMBER_LENGTH) {
            // Entries 0, 1 and 2 are hidden for a home, mobile or work number shorter than
            // PHONE_NUMBER_LENGTH, so only numbers that pass the length check can be picked.
            popupMenu.menu.getItem(0).isVisible = false
        }
        if (contactsData.getMobileNumber().length < PHONE_NUMBER_LENGTH) {
            popupMenu.menu.getItem(1).isVisible = false
        }
        if (contactsData.getWorkPhoneNumber().length < PHONE_NUMBER_LENGTH) {
            popupMenu.menu.getItem(2).isVisible = false
        }

        // registering popup with OnMenuItemClickListener
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // ACTION_DIAL only fills in the dialer; the user still has to place the call, and
                // each chosen entry logs the same event.
                val intent = Intent(Intent.ACTION_DIAL)
                when (item.itemId) {
                    R.id.call_home -> {
                        intent.setData(Uri.parse("tel:" + contactsData.getHomePhoneNumber()))
                        mContext.startActivity(intent)
                        logEvents("User Called via Sched Dash")
                        return true
                    }

                    R.id.call_mobile -> {
                        intent.setData(Uri.parse("tel:" + contactsData.getMobileNumber()))
                        mContext.startActivity(intent)
                        logEvents("User Called via Sched Dash")
                        return true
                    }

                    R.id.call_office -> {
                        intent.setData(Uri.parse("tel:" + contactsData.getWorkPhoneNumber()))
                        mContext.startActivity(intent)
                        logEvents("User Called via Sched Dash")
                        return true
                    }

                    else -> return false
                }
            }
        })
        popupMenu.show()
    }

    /**
     * Routes an email tap: borrowers reached from scheduling open SchedulingOptionsActivity in
     * email mode (isText false), everyone else gets a mailto intent.
     */
    private fun imgEmailOnClick(contactsData: OrderContactsData) {
        val contactType = contactsData.getContactTypeName()
        // contains is case-sensitive and matches anywhere in the type name, so a type such as
        // "Co-Borrower" also takes this branch.
        if (contactType.contains("Borrower") && isFromScheduling) {
            val intent = Intent(mContext, SchedulingOptionsActivity::class.java)
            val contactName = contactsData.getFirstName() + " " + contactsData.getLastName()
            intent.putExtra("contactName", contactName)
            intent.putExtra("emailAddress", contactsData.getEmailAddress())
            intent.putExtra("inspectionAddress", inspectionAddress)
            intent.putExtra("clientName", clientName)
            intent.putExtra("isText", false)
            mContext.startActivity(intent)
        } else {
            // ACTION_SENDTO with a mailto URI sends the tap to email apps only, with the recipient
            // filled in.
            val toEmail = "mailto:" + contactsData.getEmailAddress()
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.setData(Uri.parse(toEmail))
            emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(emailIntent)
        }
    }

    /**
     * Text-mode counterpart of the email route: passes the mobile number and isText true so
     * SchedulingOptionsActivity treats it as a text message.
     */
    private fun openSchedulingOptionsActivity(contactsData: OrderContactsData) {
        val intent = Intent(mContext, SchedulingOptionsActivity::class.java)
        val contactName = contactsData.getFirstName() + " " + contactsData.getLastName()
        intent.putExtra("contactName", contactName)
        intent.putExtra("contactNumber", contactsData.getMobileNumber())
        intent.putExtra("isText", true)
        intent.putExtra("inspectionAddress", inspectionAddress)
        intent.putExtra("clientName", clientName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    /**
     * Opens an SMS app for the mobile number through an sms URI; if no app can handle it,
     * ActivityNotFoundException is caught and an alert dialog shows the error text.
     */
    private fun sendSmsClick(contactsData: OrderContactsData, v: View) {
        try {
            val smsIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.fromParts("sms", contactsData.getMobileNumber(), null)
            )
            smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(smsIntent)
        } catch (ex: ActivityNotFoundException) {
            MaterialAlertDialogBuilder(mContext)
                .setMessage(mContext.getString(R.string.error_texting_app_not_found))
                .show()
        }
    }

    /**
     * The view argument is unused; this and callContactClick just forward to the handlers above.
     */
    private fun emailContactClick(contactsData: OrderContactsData, v: View) {
        imgEmailOnClick(contactsData)
    }

    private fun callContactClick(
        holder: LenderViewHolder,
        contactsData: OrderContactsData,
        v: View
    ) {
        imgCallOnClick(holder, contactsData)
    }

    /**
     * With three contacts itemCount is 3, so position 2 is the footer and shows the third
     * contact's data in the hotline layout.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == itemCount - 1
    }

    /**
     * An empty list has no positions, so neither row type is ever requested.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) FOOTER_VIEW else NORMAL_VIEW
    }

    private fun setContactsItemClickListeners(
        contactsData: OrderContactsData,
        holder: LenderViewHolder
    ) {
        //Set click listeners if valid 10 digit numbers present, else show disabled icons
        if (contactsData.getMobileNumber().length >= PHONE_NUMBER_LENGTH) {
            // Only a mobile number of at least 10 characters enables the text icon; otherwise the
            // disabled icon and null listener set in onBindViewHolder remain.
            holder.imgText.setImageResource(R.drawable.ic_texting)
            val contactType = contactsData.getContactTypeName()
            // Same borrower test as imgEmailOnClick, so text and email taps for a scheduling
            // borrower both go to SchedulingOptionsActivity.
            if (contactType.contains("Borrower") && isFromScheduling) {
                holder.imgText.setOnClickListener { v ->
                    openSchedulingOptionsActivity(
                        contactsData
                    )
                }
            } else {
                holder.imgText.setOnClickListener { v -> sendSmsClick(contactsData, v) }
            }
        }

        // Email is enabled only for a non-empty address; the blue tint replaces the grey set
        // during binding.
        if (contactsData.getEmailAddress().isNotEmpty()) {
            holder.imgEmail.setColorFilter(
                ResourcesCompat.getColor(
                    res, R.color.PrimaryBlue, holder.imgEmail.context.theme
                )
            )
            holder.imgEmail.setOnClickListener { v -> emailContactClick(contactsData, v) }
        }
        // The call icon always gets a listener, even when every number is short and the popup
        // would have all three entries hidden.
        holder.imgCall.setOnClickListener { v -> callContactClick(holder, contactsData, v) }
    }

    private fun setHotlineViewItemClickListeners(
        contactsData: OrderContactsData,
        holder: HotlineViewHolder
    ) {
        // Dials the contact's work number when it is neither null nor empty, otherwise the hotline
        // phone taken from the app config at hotlineIndex.
        holder.contactDetail.setOnClickListener { v ->
            val contactNumber: String?
            val intent = Intent(Intent.ACTION_DIAL)
            //Dial client's work number if present, else hotline number
            if (!TextUtils.isEmpty(contactsData.getWorkPhoneNumber())) {
                contactNumber = contactsData.getWorkPhoneNumber()
                intent.setData(Uri.parse("tel:$contactNumber"))
            } else {
                // The config's FeedbackSubjectLines list is indexed by hotlineIndex, so that index
                // has to be valid for the list when this branch runs.
                val configFileDataObject = TSAppSingleton.getConfigFileDataObject()
                contactNumber = configFileDataObject.FeedbackSubjectLines.get(
                    configFileDataObject.hotlineIndex
                ).Phone
                intent.setData(Uri.parse("tel:$contactNumber"))
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
            logEvents("Called Client's Office Number")
        }

        // Email here always goes through a mailto intent, with no borrower routing and no check
        // for an empty address.
        holder.emailDetail.setOnClickListener { v ->
            logEvents("Emailed Client")
            val toEmail = "mailto:" + contactsData.getEmailAddress()
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.setData(Uri.parse(toEmail))
            emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(emailIntent)
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        val contactsData = mContactsArrayList!!.get(position)
        // Tags store the row's email and work number on the icons; the click listeners read
        // contactsData directly, not the tags.
        if (holder is HotlineViewHolder) {
            holder.emailDetail.setTag(contactsData.getEmailAddress())
            holder.contactDetail.setTag(contactsData.getWorkPhoneNumber())
            setHotlineViewItemClickListeners(contactsData, holder)
        } else {
            val middleInitial = contactsData.getMiddleInitial()
            // With type "Borrower", first "Ann", middle "R" and last "Lee" this gives "Borrower:
            // Ann R. Lee"; an absent or empty middle initial gives "Borrower: Ann Lee".
            val contactName = if (middleInitial != null && (!middleInitial.isEmpty()))
                (contactsData.getContactTypeName() + ": " + contactsData.getFirstName() + " "
                        + middleInitial
                        + ". " + contactsData.getLastName())
            else
                (contactsData.getContactTypeName() + ": "
                        + contactsData.getFirstName() + " " + contactsData.getLastName())

            // Reports missing name parts with the vendor id and a map that writes "null" for each
            // absent value; the row is still bound, and the label keeps "null" from string
            // concatenation.
            if (contactsData.getFirstName() == null || contactsData.getLastName() == null || contactsData.getContactTypeName() == null) {
                val contactsMarketfield = HashMap<String, String>()
                contactsMarketfield.put("First Name", contactsData.getFirstName() ?: "null")
                contactsMarketfield.put("Last Name", contactsData.getLastName() ?: "null")
                contactsMarketfield.put("ContactType", contactsData.getContactTypeName() ?: "null")
                logError(
                    "Null Pointer Exception: Contact Data is null",
                    TSAppSingleton.getUserInfoObject().VendorId.toString(),
                    contactsMarketfield
                )
            }

            // Recycled holders keep icons, tints and listeners from the row they showed before, so
            // everything is reset to the disabled state here before setContactsItemClickListeners
            // enables what this contact supports.
            val contactViewHolder = holder as LenderViewHolder
            contactViewHolder.txtName.setText(contactName)
            contactViewHolder.imgText.setImageResource(R.drawable.ic_texting_disabled)
            contactViewHolder.imgText.setOnClickListener(null)
            contactViewHolder.imgEmail.setOnClickListener(null)
            contactViewHolder.imgCall.clearColorFilter()
            contactViewHolder.imgEmail.setColorFilter(
                ResourcesCompat.getColor(
                    res, R.color.SecondaryGrey, contactViewHolder.imgEmail.context.theme
                )
            )

            //If all numbers less than 10 digits, then show Disabled Call icon
            if (contactsData.getHomePhoneNumber().length < PHONE_NUMBER_LENGTH
                && contactsData.getMobileNumber().length < PHONE_NUMBER_LENGTH
                && contactsData.getWorkPhoneNumber().length < PHONE_NUMBER_LENGTH
            ) {
                // Greys the call icon only when all three numbers are too short; a single usable
                // number leaves it untinted after the earlier clearColorFilter.
                contactViewHolder.imgCall.setColorFilter(
                    ResourcesCompat.getColor(
                        res, R.color.SecondaryGrey, contactViewHolder.imgEmail.context.theme
                    )
                )
            }
            // Has to run after the resets above, or it would reapply disabled settings on top of
            // the enabled ones.
            setContactsItemClickListeners(contactsData, contactViewHolder)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        // Counts every contact, the last of which is drawn as the hotline row.
        return contactList.size
    }

    /**
     * View-type values that getItemViewType returns and onCreateViewHolder tests.
     */
    companion object {
        private const val FOOTER_VIEW = 1
        private const val NORMAL_VIEW = 0
    }
}
