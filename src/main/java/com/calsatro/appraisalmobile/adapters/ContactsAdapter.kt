/*
 * Shows a list of order contacts in a RecyclerView, where every row but the last is a contact card
 * and the last row is always drawn as a hotline card with only an office number and an email. For
 * a contact card, onBindViewHolder fills in the type and the name, then setContactInfo shows or
 * hides each phone row, then setEmailAddress handles the email row and the headers, and last the
 * click listeners are attached. Taps build dial or email intents from the list item at the
 * holder's current adapter position, start them through the stored context and log the action. The
 * list is dereferenced with !! throughout, so it must be non-null while the adapter is in use.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.data.OrderContactsData
import com.calsatro.appraisalmobile.helpers.logEvents
import java.util.ArrayList

/**
 * View type for ordinary contact rows; getItemViewType returns it for every position except the
 * last.
 */
private const val TYPE_CONTACT_ITEM = 0
/**
 * View type for the final row; onCreateViewHolder compares against it to inflate the hotline
 * layout.
 */
private const val TYPE_TSI_HOTLINE = 1

/**
 * The context both inflates rows and starts the dial and email activities from row taps.
 */
class ContactsAdapter constructor(private var mList: ArrayList<OrderContactsData>?, private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from mContext and reused by onCreateViewHolder for both row layouts.
     */
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)


    /**
     * Holds the views of contacts_row_item, which are looked up once per holder and reused on
     * every rebind.
     */
    inner class LenderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // Office Number
        val relativeLayoutOffice: RelativeLayout = view.findViewById(R.id.relativeLayoutOffice)
        val contactDetail: TextView = view.findViewById(R.id.contactDetail)

        // Email Address
        val relativeLayoutEmail: RelativeLayout = view.findViewById(R.id.relativeLayoutEmail)
        val emailDetail: TextView = view.findViewById(R.id.emailDetail)

        // setEmailAddress hides these two header frames together when a contact has no phone or
        // email rows left.
        val typeCodeHeader: FrameLayout = view.findViewById(R.id.typeCodeHeader)
        val lenderNameHeader: FrameLayout = view.findViewById(R.id.lenderNameHeader)
        // Lender Type Name

        val txtTypeName: TextView = view.findViewById(R.id.txtTypeCode)

        // Lender Name
        val txtName: TextView = view.findViewById(R.id.txtName)

        // Home Number
        val relativeLayoutHome: RelativeLayout = view.findViewById(R.id.relativeLayoutHome)
        val homeDetail: TextView = view.findViewById(R.id.homeDetail)

        // Extension Number
        val extensionDetail: TextView = view.findViewById(R.id.extensionDetail)
        // setContactInfo shows and hides the extension value and its label as a pair.
        val extensionText: TextView = view.findViewById(R.id.txtExtension)

        // Cell
        val relativeLayoutCell: RelativeLayout = view.findViewById(R.id.relativeLayoutCell)
        val cellDetail: TextView = view.findViewById(R.id.cellDetail)
    }

    /**
     * Holds the views of contacts_hotline_row_item, which has only the office and email rows.
     */
    inner class HotlineViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // Office Number
        val relativeLayoutOffice: RelativeLayout = view.findViewById(R.id.relativeLayoutOffice)
        val contactDetail: TextView = view.findViewById(R.id.contactDetail)

        // Email Address
        val relativeLayoutEmail: RelativeLayout = view.findViewById(R.id.relativeLayoutEmail)
        val emailDetail: TextView = view.findViewById(R.id.emailDetail)
    }

    /**
     * Splits the string as 3, 3 and the rest, so 1234567890 becomes 123-456-7890. The input must
     * have at least six characters or substring throws StringIndexOutOfBoundsException, and
     * nothing checks that the characters are digits.
     */
    private fun formatPhoneNumber(strToFormat: String): String {

        val first = strToFormat.substring(0,3)
        val second = strToFormat.substring(3,6)
        // The third part takes everything from index 6 on, so an 11-character input keeps five
        // characters there.
        val third = strToFormat.substring(6)

        return "$first-$second-$third"
    }

    /**
     * Resets every phone row to visible before testing each value, because a recycled holder may
     * still carry GONE from an earlier contact. setEmailAddress depends on the visibilities left
     * here.
     */
    private fun setContactInfo(viewHolder: LenderViewHolder, position: Int) {
        viewHolder.relativeLayoutHome.visibility = RelativeLayout.VISIBLE
        viewHolder.relativeLayoutCell.visibility = RelativeLayout.VISIBLE
        viewHolder.relativeLayoutOffice.visibility = RelativeLayout.VISIBLE
        viewHolder.extensionDetail.visibility = TextView.VISIBLE
        viewHolder.extensionText.visibility = TextView.VISIBLE
        // Home #
        val homeNumber = mList!![position].homePhoneNumber
        // Empty, null and "0" all count as no number. Each row is made visible above and hidden
        // here when the item has no value for it.
        if (homeNumber != "" && homeNumber != null && homeNumber != "0")
            viewHolder.homeDetail.text = formatPhoneNumber(homeNumber)
        else
            viewHolder.relativeLayoutHome.visibility = RelativeLayout.GONE

        // Cell #
        val cellNumber = mList!![position].mobileNumber
        if (cellNumber != "" && cellNumber != null && cellNumber != "0")
            viewHolder.cellDetail.text = formatPhoneNumber(cellNumber)
        else
            viewHolder.relativeLayoutCell.visibility = RelativeLayout.GONE

        // Office #
        val officeNumber = mList!![position].workPhoneNumber
        if (officeNumber != "" && officeNumber != null && officeNumber != "0")
            viewHolder.contactDetail.text = formatPhoneNumber(officeNumber)
        else
            viewHolder.relativeLayoutOffice.visibility = RelativeLayout.GONE

        // Extension #
        val extensionNumber = mList!![position].workPhoneExtension
        // The extension is shown as stored, without formatting, and hiding it also hides its label
        // so no caption is left alone.
        if (extensionNumber != "" && extensionNumber != null && extensionNumber != "0")
            viewHolder.extensionDetail.text = extensionNumber
        else {
            viewHolder.extensionDetail.visibility = TextView.GONE
            viewHolder.extensionText.visibility = TextView.GONE
        }
    }

    /**
     * Must run after setContactInfo, because the header check below reads the phone row
     * visibilities that call leaves behind.
     */
    private fun setEmailAddress(viewHolder: LenderViewHolder, position: Int) {
        viewHolder.relativeLayoutEmail.visibility = RelativeLayout.VISIBLE
        viewHolder.typeCodeHeader.visibility = RelativeLayout.VISIBLE
        viewHolder.lenderNameHeader.visibility = RelativeLayout.VISIBLE
        val email = mList!![position].emailAddress
        // Unlike the phone values, "0" is not treated as missing for email.
        if (email != "" && email != null)
            viewHolder.emailDetail.text = email
        else
            viewHolder.relativeLayoutEmail.visibility = RelativeLayout.GONE

        // When all four contact rows are GONE the headers go too, so a contact with no reachable
        // details shows no header.
        if (viewHolder.relativeLayoutEmail.visibility == RelativeLayout.GONE &&
                viewHolder.relativeLayoutOffice.visibility == RelativeLayout.GONE &&
                viewHolder.relativeLayoutHome.visibility == RelativeLayout.GONE &&
                viewHolder.relativeLayoutCell.visibility == RelativeLayout.GONE){

            // Like the rows, the headers are made visible again at the start of each bind.
            viewHolder.typeCodeHeader.visibility = RelativeLayout.GONE
            viewHolder.lenderNameHeader.visibility = RelativeLayout.GONE
        }
    }

    /**
     * Listeners are set again on every bind and replace the earlier ones. Each one looks up the
     * item by absoluteAdapterPosition at tap time, not by the bind position, so it follows items
     * that have moved since binding.
     */
    private fun setContactItemClickListeners(mViewHolder: LenderViewHolder) {
        // House Number
        mViewHolder.relativeLayoutHome.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            // Dials the stored number, not the dashed display form. ACTION_DIAL opens the dialer
            // with the number filled in and does not place the call.
            callIntent.data = Uri.parse("tel:" + mList!![mViewHolder.absoluteAdapterPosition].homePhoneNumber)
            mContext.startActivity(callIntent)
            logEvents("Called Client's House Number")
            logEvents("Dashboard List via TabPager Activity")
        }

        // Cell Number
        mViewHolder.relativeLayoutCell.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + mList!![mViewHolder.absoluteAdapterPosition].mobileNumber)
            mContext.startActivity(callIntent)
            logEvents("Called Client's Mobile Number")
        }

        // Office Number
        mViewHolder.relativeLayoutOffice.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + mList!![mViewHolder.absoluteAdapterPosition].workPhoneNumber)
            mContext.startActivity(callIntent)
            logEvents("Called Client's Office Number")
        }

        // Email
        mViewHolder.relativeLayoutEmail.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND)
            // EXTRA_EMAIL takes an array of recipient addresses, so the single address is wrapped.
            // The chooser lets the user pick the mail app.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mList!![mViewHolder.absoluteAdapterPosition].emailAddress))
            emailIntent.type = "plain/text"
            mContext.startActivity(Intent.createChooser(emailIntent, "Send email..."))
            logEvents("Emailed Client")
        }

    }

    /**
     * Gives the hotline card the same office and email behaviour as the contact rows, since it has
     * no home or cell rows.
     */
    private fun setHotlineItemClickListeners(mViewHolder: HotlineViewHolder) {
        // Office Number
        mViewHolder.relativeLayoutOffice.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + mList!![mViewHolder.absoluteAdapterPosition].workPhoneNumber)
            mContext.startActivity(callIntent)
            logEvents("Called Client's Office Number")
        }

        // Email
        mViewHolder.relativeLayoutEmail.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mList!![mViewHolder.absoluteAdapterPosition].emailAddress))
            emailIntent.type = "plain/text"
            mContext.startActivity(Intent.createChooser(emailIntent, "Send email..."))
            logEvents("Emailed Client")
        }
    }

    /**
     * True only for the last index. With an empty list itemCount is 0, so no position reaches
     * this.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == itemCount - 1
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Ids equal positions, so they identify slots rather than contacts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The last position always gets the hotline type whatever the item holds, so the data must put
     * the hotline entry at the end.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position))
            TYPE_TSI_HOTLINE
        else TYPE_CONTACT_ITEM
    }

    /**
     * Dispatches on the holder class rather than the view type. Both come from getItemViewType
     * through onCreateViewHolder, so they always agree.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is HotlineViewHolder) {
            viewHolder.emailDetail.text = mList!![position].emailAddress
            // The hotline number is shown as stored, without formatPhoneNumber, and its rows are
            // never hidden, even when empty.
            viewHolder.contactDetail.text = mList!![position].workPhoneNumber

            setHotlineItemClickListeners(viewHolder)
        } else
            if (viewHolder is LenderViewHolder) {

                // Assigns Text Values
                viewHolder.txtTypeName.text = mList!![position].contactTypeName
                val middleInitial = mList!![position].middleInitial
                // The middle initial gets a period, giving "First M. Last". An empty or null
                // initial gives "First Last".
                viewHolder.txtName.text = if (middleInitial != "" && middleInitial != null) {
                    mList!![position].firstName + " " + middleInitial + ". " + mList!![position].lastName
                } else {
                    mList!![position].firstName + " " + mList!![position].lastName
                }

                // Order matters: setEmailAddress reads the row visibilities that setContactInfo
                // sets.
                setContactInfo(viewHolder, position)
                setEmailAddress(viewHolder, position)
                setContactItemClickListeners(viewHolder)
            }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // The hotline type must match the footer value from getItemViewType; any other value builds a
        // lender row.
        if (viewType == TYPE_TSI_HOTLINE) {
            // Inflates the hotline layout for the footer view type.
            val nFooterView = mLayoutInflater.inflate(R.layout.contacts_hotline_row_item, null)
            viewHolder = HotlineViewHolder(nFooterView)
        } else {
            val nItemView = mLayoutInflater.inflate(R.layout.contacts_row_item, null)
            viewHolder = LenderViewHolder(nItemView)
        }
        return viewHolder
    }
}
