/*
 * Feeds an expandable list where each group is a section header and each child is one contact
 * method from that section. Positions index into the headers list, and the map entry under that
 * header supplies the children. Row views are inflated on every call. Each filled child row gets a
 * click listener carrying its method, its section header and the shared email details text.
 */
package com.calsatro.appraisalmobile.features.contactus.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.features.contactus.domain.model.ContactMethod
import com.calsatro.appraisalmobile.features.contactus.domain.model.Contacts
import com.calsatro.appraisalmobile.features.contactus.ui.util.ContactMethodOnClickListener

class ContactsAdapter(
    private val contacts: Contacts,
    private val emailDetails: String,
) : BaseExpandableListAdapter() {

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val currentItem = getChild(listPosition, expandedListPosition)
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.item_contact, parent, false).apply {
                // If the header has no entry in the map, the row is returned blank with no
                // listener.
                currentItem?.let { contactMethod ->
                    this.findViewById<TextView>(R.id.textViewContactHeader).text = contactMethod.header
                    this.findViewById<TextView>(R.id.textViewContactValue).text = contactMethod.value
                    // The icon comes from the contact type's drawable, resolved against the list's
                    // theme.
                    this.findViewById<ImageView>(R.id.icon).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            parent.context.resources, contactMethod.contactType.drawable, parent.context.theme
                        )
                    )
                    this.setOnClickListener(
                        ContactMethodOnClickListener(
                            contactMethod,
                            getGroup(listPosition),
                            emailDetails
                        )
                    )
                }
            }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A header missing from the map counts as zero children. groupPosition must still be
        // within headers.
        return contacts.contacts[contacts.headers[groupPosition]]?.size ?: 0
    }

    override fun getGroupCount(): Int {
        return contacts.headers.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.item_contact_section, parent, false).apply {
                this.findViewById<TextView>(R.id.textViewContactSectionHeader).text =
                    getGroup(listPosition)
                (parent as ExpandableListView).expandGroup(listPosition)
            }
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getChild(groupPosition: Int, childPosition: Int): ContactMethod? {
        // This returns null when the header has no map entry. An out-of-range childPosition still
        // throws.
        return contacts.contacts[contacts.headers[groupPosition]]?.get(childPosition)
    }

    override fun getGroup(groupPosition: Int): String {
        return contacts.headers[groupPosition]
    }
}
