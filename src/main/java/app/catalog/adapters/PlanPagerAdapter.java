/*
 * Renders subscription plans as pages of an InfinitePagerAdapter, inflating the subscription_item
 * layout and filling it from the CurrentActivePlan at the real list position. The base class
 * receives the list and the loop flag, and bindView reads entries from the list kept here. Each
 * page shows a subscription title, a localized validity label derived from the plan title,
 * formatted start and end dates and a progress bar computed from those two dates.
 */
package app.catalog.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CurrentActivePlan;

import app.ui.pager.InfinitePagerAdapter;

import java.util.List;

public class PlanPagerAdapter extends InfinitePagerAdapter<CurrentActivePlan> {
    public List<CurrentActivePlan> plans;
    public PlanPagerAdapter(Context context, List<CurrentActivePlan> plansList, boolean isInfiniteLoop) {
        super(context, plansList, isInfiniteLoop);
        this.plans = plansList;
    }

    @Override
    public View inflateView(int position, ViewGroup container, int viewType) {
        View view= LayoutInflater.from(context)
                .inflate(R.layout.subscription_item, container, false);
        return view;
    }

    @Override
    public void bindView(View view, int realPosition, int viewType) {
        // The title and date views are cast to GradientTextView, so the layout must declare them
        // with that type or the cast throws.
        TextView tvPlan = (GradientTextView) view.findViewById(R.id.plan_txt);
        ImageView ivInfo = (ImageView) view.findViewById(R.id.information);
        TextView tvPlanValidity = (GradientTextView) view.findViewById(R.id.plan_validity_txt);
        ProgressBar pbPlanProgress = (ProgressBar) view.findViewById(R.id.plan_progress_bar);
        TextView startDate = (GradientTextView) view.findViewById(R.id.plan_start_date_txt);
        TextView endDate = (GradientTextView) view.findViewById(R.id.plan_end_date_txt);

        CurrentActivePlan currentActivePlan = plans.get(realPosition);

        if(plans.size()<=0){
            return;
        }

        // The multilingual title wins when it is non-empty; otherwise the plain subscription title
        // is used, and if both are missing the view's text is left unchanged.
        if(currentActivePlan.getMlSubscriptionTitle()!=null && !TextUtils.isEmpty(currentActivePlan.getMlSubscriptionTitle())) {

            tvPlan.setText(currentActivePlan.getMlSubscriptionTitle());
        }
        else if(currentActivePlan.getSubscriptionTitle()!=null) {
            tvPlan.setText(currentActivePlan.getSubscriptionTitle());
        }


        try {
            if (currentActivePlan.getPlanTitle() != null) {
                String planTitle = currentActivePlan.getPlanTitle();
                // Branches are tried in order and the first match wins: weekly, monthly and
                // quarterly match the whole title in any case or any title containing the
                // lowercase word, while half yearly and yearly must equal the whole title ignoring
                // case. For example, "Yearly" gets the yearly label, but "Yearly Pack" matches
                // nothing and is shown as it is.
                if (planTitle.equalsIgnoreCase("weekly") || planTitle.contains("weekly")) {
                    tvPlanValidity.setText(PreferenceHandlerForText.getWeeklyText(context));
                } else if (planTitle.equalsIgnoreCase("monthly") || planTitle.contains("monthly")) {
                    tvPlanValidity.setText(PreferenceHandlerForText.getMonthlyText(context));
                } else if (planTitle.equalsIgnoreCase("quarterly") || planTitle.contains("quarterly")) {
                    tvPlanValidity.setText(PreferenceHandlerForText.getQuarterlyText(context));
                } else if (planTitle.equalsIgnoreCase("half yearly")) {
                    tvPlanValidity.setText(PreferenceHandlerForText.getHalfYearlyText(context));
                } else if (planTitle.equalsIgnoreCase("yearly")) {
                    tvPlanValidity.setText(PreferenceHandlerForText.getYearlyText(context));
                } else {
                    tvPlanValidity.setText(currentActivePlan.getPlanTitle());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // If fetching a localized label throws, the raw plan title is shown instead.
            if (currentActivePlan.getPlanTitle() != null){
                tvPlanValidity.setText(currentActivePlan.getPlanTitle());
            }
        }

        // Dates and progress are set only when both dates are present; the value from Helper goes
        // through an int cast before reaching the bar.
        if (currentActivePlan.getStartDate() != null && currentActivePlan.getValidTill() != null){
            startDate.setText(Helper.getDateInFormat(currentActivePlan.getStartDate()));
            endDate.setText(Helper.getDateInFormat(currentActivePlan.getValidTill()));
            pbPlanProgress.setProgress((int) Helper.getProgressOfPlan2(currentActivePlan.getStartDate(), currentActivePlan.getValidTill()));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
