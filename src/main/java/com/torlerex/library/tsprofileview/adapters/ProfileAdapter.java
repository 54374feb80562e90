/*
 * Drives a profile screen list with two row kinds, chosen per item by its layout resource:
 * editable info rows and tappable grid buttons. Info rows bind a title and an EditText whose text
 * comes from the pending edit or from the item's subtitle. A per-holder TextWatcher copies every
 * change into tmpProfileEdits, which callers read through getTmpProfileEdits. Edit mode is a plain
 * flag read only at bind time. Grid buttons get an icon, a title-based card colour and a click
 * handler that matches the title to launch the availability, scorecard or performance, documents,
 * fees or payments screen, passing the token and the configured service type.
 */
package com.torlerex.library.tsprofileview.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.paymentmanager.activities.PaymentsDashboardActivityKt;
import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.activities.AvailabilityActivity;
import com.torlerex.library.tsprofileview.activities.DocumentsActivity;
import com.torlerex.library.tsprofileview.activities.FeesActivityKt;
import com.torlerex.library.tsprofileview.activities.PerformanceListActivity;
import com.torlerex.library.tsprofileview.activities.ScorecardActivity;
import com.calsatro.appraisalmobile.activities.VendorAvailabilityActivity;
import com.torlerex.library.tsprofileview.models.DocumentType;
import com.torlerex.library.tsprofileview.models.ProfileRowItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileAdapterViewHolder> {
    /**
     * Row key of the scorecard grade field, whose title and value are hidden while the performance
     * feature is enabled in the profile config.
     */
    private static final String SCORECARD_GRADE = "ScorecardGrade";
    private List<ProfileRowItem> mList;//! set to final
    private boolean mIsInEditMode;

    /**
     * Pending field edits keyed by row key. Phone values are stored as digits only, and every
     * holder creation also writes the configured ServiceType here.
     */
    private Map<String, String> tmpProfileEdits;
    private String token;
    private Context mContext;
    private List<DocumentType> docTypeList;
    private String statusReasonCode;
    private String statusCode;
    /**
     * Reused for every availability click. Only one key is ever put, so it holds at most that
     * single entry.
     */
    private HashMap<String, String> firebaseMap;

    private String disclaimerText;

    private String vendorId;


    public ProfileAdapter(Context context, String token, String statusReasonCode, String statusCode, List<ProfileRowItem> rows, List<DocumentType> types, String disclaimerText, String vendorId) {
        mList = rows;
        tmpProfileEdits = new HashMap<>();
        mContext = context;
        this.token = token;
        this.statusReasonCode = statusReasonCode;
        this.statusCode = statusCode;
        this.docTypeList = types;
        this.disclaimerText = disclaimerText;
        this.firebaseMap = new HashMap<String, String>();
        this.vendorId = vendorId;

    }

    /**
     * Stores a field value in the pending edits. For the two phone keys, every non-digit is
     * stripped, so 555-123-4567 is stored as 5551234567. newValue must be non-null for those keys;
     * for any other key it is stored unchanged.
     */
    private void addValueToTemporaryEdits(String key, String newValue) {
        //* remove hyphens/dashes from phone numbers
        if (Objects.equals(key, "PhoneNumber") || Objects.equals(key, "AppMobileNumber")) {
            String formattedValue = newValue.replaceAll("[^0-9]", "");
            tmpProfileEdits.put(key, formattedValue);
        } else {
            tmpProfileEdits.put(key, newValue);
        }
    }

    /**
     * Binds a grid button row. Its click handler captures this item, so a recycled holder gets a
     * fresh listener on every bind.
     */
    private void setupGridLayouts(final ProfileAdapterViewHolder holder, final ProfileRowItem profileRowItem) {
        holder.layoutGridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntentFromOnClick(profileRowItem);
            }
        });

        holder.txtInfoTitle.setText(profileRowItem.getTitle());
        holder.icon.setImageResource(profileRowItem.getGridIcon());

        // Titles are compared with localized string resources, so a card colour is applied only
        // when the item title exactly matches one of these texts.
        if (profileRowItem.getTitle().equals(mContext.getString(R.string.availability))) {
            holder.itemCardView.setCardBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.PrimaryBlue, null));
        } else if (profileRowItem.getTitle().equals(mContext.getString(R.string.scorecard_label))) {
            holder.itemCardView.setCardBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.TertiaryGreen, null));
        } else if (profileRowItem.getTitle().equals(mContext.getString(R.string.documents))) {
            holder.itemCardView.setCardBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.SecondaryBlue, null));
        } else if(profileRowItem.getTitle().equals(mContext.getString(R.string.fees_title))) {
            holder.itemCardView.setCardBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.TertiaryGreen, null));
        } else if (profileRowItem.getTitle().equals("Payments")) {
            holder.itemCardView.setCardBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.PrimaryBlue, null));
        }
    }

    /**
     * Binds an info row: it shows the title and value, attaches a watcher that mirrors typing into
     * tmpProfileEdits, and then switches the field between editable and read-only.
     */
    private void setupRowItemLayouts(final ProfileAdapterViewHolder holder, final ProfileRowItem profileRowItem) {
        if (holder.textWatcher != null) {
            holder.editInfoField.removeTextChangedListener(holder.textWatcher);
        }
        // For the scorecard grade row with performance on, the row is still bound and gets a
        // watcher, but its title and field are hidden.
        if (SCORECARD_GRADE.equals(profileRowItem.getKey()) && TSProfileSingleton.getProfileConfig().getPerformance()) {
            holder.txtInfoTitle.setVisibility(View.GONE);
            holder.editInfoField.setVisibility(View.GONE);
        } else {
            holder.txtInfoTitle.setVisibility(View.VISIBLE);
            holder.editInfoField.setVisibility(View.VISIBLE);
            holder.txtInfoTitle.setText(profileRowItem.getTitle());
            // In edit mode a pending edit wins over the stored subtitle. This setText runs while
            // no watcher is attached, so loading the text does not write into tmpProfileEdits.
            holder.editInfoField.setText(mIsInEditMode && tmpProfileEdits.containsKey(profileRowItem.getKey()) ? tmpProfileEdits.get(profileRowItem.getKey()) : profileRowItem.getSubtitle());
        }

        //* We only want to have phone number formatting on phone number fields (also updates temp profile edits)
        if (Objects.equals(profileRowItem.getKey(), "PhoneNumber") || Objects.equals(profileRowItem.getKey(), "AppMobileNumber")) {
            // The listener of the row this field showed before is removed above, before this one
            // is added.
            holder.textWatcher = new PhoneNumberFormattingTextWatcher() {
                @Override
                public synchronized void afterTextChanged(Editable s) {
                    // The parent watcher reformats the text first, so the value stored below is
                    // taken from the formatted text and reduced to digits.
                    super.afterTextChanged(s);
                    addValueToTemporaryEdits(profileRowItem.getKey(), s.toString());
                }
            };
            holder.editInfoField.addTextChangedListener(holder.textWatcher);
        } else {
            final EditText editText = holder.editInfoField;
            holder.textWatcher = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    String value = s.toString();
                    // For numeric fields a leading zero is dropped, so 05 becomes 5, while a lone
                    // 0 is kept. setText here fires this same watcher again with the shortened
                    // text before the outer call stores its value.
                    if (profileRowItem.getInputClass() == InputType.TYPE_CLASS_NUMBER && !TextUtils.isEmpty(value) && value.startsWith("0")) {
                        if (value.length() > 1) {
                            value = value.substring(1);
                            editText.setText(value);
                        }
                    }
                    tmpProfileEdits.put(profileRowItem.getKey(), value);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
            holder.editInfoField.addTextChangedListener(holder.textWatcher);
        }

        //* We want to hide the edit field outline once we have exited edit mode
        //* We also want to remove these fields from being focused on if we are not in edit mode
        if (mIsInEditMode) {
            // Edit mode makes the field focusable by touch and keyboard again, since read-only
            // binding turns focus off.
            holder.editInfoField.getBackground().clearColorFilter();
            holder.editInfoField.setFocusable(true);
            holder.editInfoField.setFocusableInTouchMode(true);
            // The item's input class is combined with its variation flags here; read-only binding
            // sets only the variation part.
            holder.editInfoField.setInputType(profileRowItem.getInputClass() | profileRowItem.getInputType());

            //* Move cursor to end of input
            holder.editInfoField.setSelection(holder.editInfoField.getText().length());

            //* add the existing profile value to the temp profile unless an edit is pending
            if (!tmpProfileEdits.containsKey(profileRowItem.getKey())) {
                // Seeds the pending edits with the current value, so after binding in edit mode
                // the map holds every shown field and not only those the user changed.
                addValueToTemporaryEdits(profileRowItem.getKey(), profileRowItem.getSubtitle());
            }
        } else {
            holder.editInfoField.setBackgroundColor(Color.TRANSPARENT);
            holder.editInfoField.setInputType(profileRowItem.getInputType());
            holder.editInfoField.setFocusable(false);
        }
    }

    /**
     * Chooses the screen to open by comparing the grid item's title with string resources. Every
     * branch except fees and payments passes the full token and the configured service type as
     * extras.
     */
    private void startIntentFromOnClick(ProfileRowItem profileRowItem) {
        if (profileRowItem.getTitle().equals(mContext.getString(R.string.availability))) {
            // With the availability feature enabled, the vendor availability screen opens and a
            // TSAvailability event is logged with firebaseMap; otherwise the profile's own
            // AvailabilityActivity opens.
            if (TSProfileSingleton.getProfileConfig().getAvailability()) {
                Intent intent = new Intent(mContext, VendorAvailabilityActivity.class);
                intent.putExtra("disclaimerText", disclaimerText);
                intent.putExtra("token", token);
                firebaseMap.put("TSProfile_Availability", "Opened Availability from Profile");
                TSProfileSingleton.logEvents( "TSAvailability", firebaseMap);
                mContext.startActivity(
                        intent.
                                putExtra("token", token).
                                putExtra("service_type", TSProfileSingleton.getProfileConfig().getServiceType()));
            } else {
                Intent intent = new Intent(mContext, AvailabilityActivity.class);
                intent.putExtra("disclaimerText", disclaimerText);
                TSProfileSingleton.logEvents( "TSProfile_Availability_Button");
                mContext.startActivity(
                        intent.
                                putExtra("token", token).
                                putExtra("service_type", TSProfileSingleton.getProfileConfig().getServiceType()));
            }
        } else if (profileRowItem.getTitle().equals(mContext.getString(R.string.scorecard_label))) {
            // With the performance feature on, the performance list is built for this vendorId;
            // otherwise the older scorecard screen opens.
            if (TSProfileSingleton.getProfileConfig().getPerformance()) {
                TSProfileSingleton.logEvents( "TSProfile_Performace_Button");
                mContext.startActivity(PerformanceListActivity.
                        Companion.performanceListActivityFactory(mContext, vendorId).
                        putExtra("token", token).
                        putExtra("service_type", TSProfileSingleton.getProfileConfig().getServiceType()));
            } else {
                TSProfileSingleton.logEvents("TSProfile_Scorecard_Button");
                mContext.startActivity(new Intent(mContext, ScorecardActivity.class).
                        putExtra("token", token).
                        putExtra("service_type", TSProfileSingleton.getProfileConfig().getServiceType()));
            }
        } else if (profileRowItem.getTitle().equals(mContext.getString(R.string.documents))) {
            TSProfileSingleton.logEvents("TSProfile_Documents_Button");
            Intent intent = new Intent(mContext, DocumentsActivity.class);
            // The list is copied into an ArrayList so it is sent through the Serializable extra
            // overload, which requires every DocumentType to be serializable.
            intent.putExtra("DOCUMENT_TYPE_LIST", new ArrayList<DocumentType>(docTypeList));
            intent.putExtra("StatusReasonCode", statusReasonCode).
                    putExtra("StatusCode", statusCode);

            mContext.startActivity(intent.
                    putExtra("token", token).
                    putExtra("service_type", TSProfileSingleton.getProfileConfig().getServiceType()));
        } else if (profileRowItem.getTitle().equals(mContext.getString(R.string.fees_title))) {
            // The token must contain a space. Only the second space-separated word is passed, and
            // a token without a space throws ArrayIndexOutOfBoundsException here.
            mContext.startActivity(FeesActivityKt.feesActivityIntent(mContext, vendorId, token.split(" ")[1]));
        } else if (mContext.getString(R.string.payments_feature_label).equals(profileRowItem.getTitle())) {
            // requireNonNull makes a missing service type in the config fail here with
            // NullPointerException instead of inside the payments screen.
            mContext.startActivity(PaymentsDashboardActivityKt.paymentsDashboardActivityIntent(
                    mContext,
                    token.split(" ")[1],
                    Objects.requireNonNull(TSProfileSingleton.getProfileConfig().getServiceType()),
                    TSProfileSingleton.getBaseURL()
            ));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the item's layout resource id, which lets onCreateViewHolder inflate
        // the viewType directly.
        return mList.get(position).getLayoutResourceId();
    }

    /**
     * Returns the live map, so later typing keeps changing what the caller holds.
     */
    public Map<String, String> getTmpProfileEdits() {
        return tmpProfileEdits;
    }

    /**
     * Only sets the flag. Rows show the new mode once they are bound again.
     */
    public void setIsInEditMode(boolean mIsInEditMode) {
        this.mIsInEditMode = mIsInEditMode;
    }

    @Override
    public void onBindViewHolder(ProfileAdapterViewHolder holder, int position) {
        final ProfileRowItem profileRowItem = mList.get(position);

        // Any layout other than the info row is bound as a grid button.
        if (profileRowItem.getLayoutResourceId() == R.layout.profile_info_row_item) {
            setupRowItemLayouts(holder, profileRowItem);
        } else {
            setupGridLayouts(holder, profileRowItem);
        }
    }

    @Override
    public ProfileAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(viewType, parent, false);
        // Runs once per created holder; the key is overwritten with the same configured value each
        // time.
        tmpProfileEdits.put("ServiceType", TSProfileSingleton.getProfileConfig().getServiceType());

        return new ProfileAdapterViewHolder(view, viewType);
    }

    /**
     * Looks up only the views that belong to its layout; the fields of the other layout stay null.
     */
    static class ProfileAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView txtInfoTitle;
        private EditText editInfoField;
        /**
         * Kept so the next bind can detach this watcher before it attaches a new one for a
         * different row.
         */
        private TextWatcher textWatcher;

        private CardView itemCardView;
        private ImageView icon;
        private RelativeLayout layoutGridButton;


        ProfileAdapterViewHolder(View itemView, int layoutResourceId) {
            super(itemView);

            if (layoutResourceId == R.layout.profile_info_row_item) {
                txtInfoTitle = (TextView) itemView.findViewById(R.id.txtInfoTitle);
                editInfoField = (EditText) itemView.findViewById(R.id.editInfoField);
            } else if (layoutResourceId == R.layout.grid_button) {
                txtInfoTitle = (TextView) itemView.findViewById(R.id.txtTitle);
                icon = (ImageView) itemView.findViewById(R.id.icon);
                itemCardView = (CardView) itemView.findViewById(R.id.itemCardView);
                layoutGridButton = (RelativeLayout) itemView.findViewById(R.id.layoutGridButton);
            }
        }
    }
}
