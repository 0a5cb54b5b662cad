/*
 * Shows a list of user profiles as rows, each with an initials circle, a display name and an edit
 * label. onBindViewHolder picks a kid or adult circle from Profile.isChild, fills the texts
 * through bindNameTexts and wires two click paths. The edit label opens EditProfilesFragment with
 * the profile's name, id, kid flag and default flag in a Bundle. The row itself forwards to
 * profileClickListener unless clicks are disabled or the row is the "new profile" entry. The list
 * is held by reference rather than copied, both in the constructor and in setProfiles.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.fragments.EditProfilesFragment;
import com.lansarex.shemarooworld.model.Profile;

import java.util.List;

public class ManageProfileAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * May be null; getItemCount then reports 0 rows.
     */
    public List<Profile> profiles ;

    /**
     * When false, row taps are ignored, but the edit label still opens the edit screen.
     */
    public boolean clickEnabled;
    /**
     * Stays null until a caller assigns it; row taps are then dropped.
     */
    public ProfileClickListener profileClickListener;

    public ManageProfileAdapter(Context context, List<Profile> profiles,boolean categoryPage,boolean clickEnabled) {
        this.context = context;
        this.profiles = profiles;
        this.clickEnabled= clickEnabled;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View manageProfileViewHolder = LayoutInflater.from(context).inflate(R.layout.manage_profile_items,parent,false);
        ManageProfileViewHolder manageProfileViewHolder1 = new ManageProfileViewHolder(manageProfileViewHolder);
        return manageProfileViewHolder1;
    }



    /**
     * A previous list other than the new one is cleared in place before the reference is swapped,
     * so anyone still holding that old list sees it emptied.
     */
    public void setProfiles(List<Profile> profiles) {
        if (this.profiles !=null && this.profiles != profiles)
        {
            this.profiles.clear();
        }
        this.profiles = profiles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(profiles!=null)
            return profiles.size();
        return 0 ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManageProfileViewHolder manageProfileViewHolder = (ManageProfileViewHolder) holder;
        Profile profile = profiles.get(position);
        if (profiles!=null && profiles.size()>0)
        {
            PreferenceHandler.getCurrentProfileID(context);
            if (profile != null) {

                if(profile.isChild()) {
                    manageProfileViewHolder.mNameImageText.setBackground(context.getDrawable(R.drawable.circle_placeholder_for_kids_profile));
                                    }else {
                    manageProfileViewHolder.mNameImageText.setBackground(context.getDrawable(R.drawable.circle_placeholder_for_adult_profile));
                                    }

                // The edit label's text is read from PreferenceHandlerForText on every bind, so it
                // reflects the stored value at bind time.
                String editText = PreferenceHandlerForText.getEditText(context);

                manageProfileViewHolder.mEdit.setText(editText);
                manageProfileViewHolder.mEdit.setVisibility(View.VISIBLE);
                 bindNameTexts(manageProfileViewHolder, profile);
               }
        }

         // Both listeners are set again on every bind, so a recycled holder acts on the profile
         // captured from this position rather than from an earlier one.
         manageProfileViewHolder.mEdit.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Fragment fragment=new EditProfilesFragment();
                    Bundle bundle=new Bundle();
                    // The name is built from first and last name, each passed through
                    // removeExtraWhiteSpace and joined by one space. kid_profile carries the
                    // boolean as the string "true" or "false".
                    bundle.putString("profile_name", Constants.removeExtraWhiteSpace(profile.getFirstname())+" "+Constants.removeExtraWhiteSpace(profile.getLastname()));
                    bundle.putString("profile_id", profile.getProfileId());
                    bundle.putString("kid_profile", profile.isChild()+"");
                    bundle.putBoolean("is_default_profile",profile.isDefaultProfile());

                    fragment.setArguments(bundle);
                 Helper.addFragment((Activity) context, fragment, EditProfilesFragment.TAG);



             }
         });

        manageProfileViewHolder.mParentView.setOnClickListener(view -> {
            // Calling equalsIgnoreCase on the literal keeps this comparison from throwing when
            // getFirstname returns null.
            if ("new profile".equalsIgnoreCase(profile.getFirstname())|| !clickEnabled) {
                return;
            }
            if (profileClickListener != null) {
                profileClickListener.onProfileClicked(profile);
            }

        });
    }

    /**
     * Sets the full name and up to two initials. When both names are non-blank, "Asha" and "Rao"
     * give "Asha Rao" and "AR". Otherwise a non-null first name is shown alone, with initials
     * taken from its first two space-separated words: "Asha Devi" gives "AD" and "Asha" gives "A".
     * A first name whose first space is at index 0 or at the last index, or an empty name, is
     * trimmed and shown, and its initials text is left unchanged. A null first name with a
     * non-null last name shows the last name and its first letter.
     */
    public final void bindNameTexts(ManageProfileViewHolder manageProfileViewHolder, Profile profile) {
        String firstName = Constants.removeExtraWhiteSpace(profile.getFirstname());
        String lastName = Constants.removeExtraWhiteSpace(profile.getLastname());
        if (firstName != null && lastName != null && firstName.trim().length() > 0
                && lastName.trim().length() > 0) {
            manageProfileViewHolder.mName.setText(firstName + " " + lastName);
            // Both substrings are within bounds because each name has a non-blank, and therefore
            // non-empty, value.
            String initial1 = firstName.substring(0, 1);
            String initial2 = lastName.substring(0, 1);
            manageProfileViewHolder.mNameImageText.setText(initial1 + initial2);
        } else if (firstName != null) {
            manageProfileViewHolder.mName.setText(firstName);
            // indexOf returns the first space only, so this compares that position against the
            // start and the last character. For "", indexOf gives -1 and length - 1 is also -1, so
            // the empty name falls through to the else branch.
            if (firstName.indexOf(" ") != 0 && firstName.indexOf(" ") != firstName.length() - 1) {
                if (firstName.split(" ").length > 1) {
                    String[] names = firstName.split(" ");
                    // With two adjacent spaces, as in "Asha  Devi", names[1] is empty and
                    // substring throws. The catch then falls back to the single initial "A".
                    try {
                        manageProfileViewHolder.mNameImageText.setText(names[0].substring(0, 1) + names[1].substring(0, 1));
                    } catch (Exception e) {
                        manageProfileViewHolder.mNameImageText.setText(names[0].substring(0, 1));
                    }

                } else {
                    manageProfileViewHolder.mNameImageText.setText(firstName.substring(0, 1));
                }
            } else {
                firstName = firstName.trim();
                manageProfileViewHolder.mName.setText(firstName);
            }
        } else if (lastName != null) {
            manageProfileViewHolder.mName.setText(lastName);
            manageProfileViewHolder.mNameImageText.setText(lastName.substring(0, 1));
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and must all be present in
     * manage_profile_items.
     */
    public static class ManageProfileViewHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.name_image_text)
        public MyTextView mNameImageText;

         @BindView(R.id.name)
        public MyTextView mName;

         @BindView(R.id.parent_view)
        public RelativeLayout mParentView;

         @BindView(R.id.edit)
        public MyTextView mEdit;


        public ManageProfileViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped Profile for rows that pass the clickEnabled and "new profile" checks.
     */
    public interface ProfileClickListener{
        void onProfileClicked(Profile profile);
    }
}
