/*
 * Holds the start, end and mid ad URLs and a list of mid cue points, with a map recording which
 * cues have fired. The controller nulls URLs and marks cues as ads are requested, so each fires
 * once until reset clears everything.
 */
package app.bravivio;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdSchedule {

    public String startUrl;
    public String endUrl;
    public String midUrl;
    public ArrayList<Integer> cuePoints;
    public Map<Integer, Boolean> playedCues = new HashMap<>();

    public AdSchedule(String startUrl, String endUrl, String midUrl, ArrayList<Integer> cuePoints) {
        this.startUrl = startUrl;
        this.endUrl = endUrl;
        this.cuePoints = cuePoints;
        this.midUrl = midUrl;
        for (Integer cue : cuePoints) {
            // Every cue starts unplayed; duplicate values collapse into one map key.
            playedCues.put(cue, false);
        }
    }

    public String getMidUrl() {
        return midUrl;
    }

    public ArrayList<Integer> getCuePoints() {
        return cuePoints;
    }

    public String getEndUrl() {
        return endUrl;
    }

    public String getStartUrl() {
        return startUrl;
    }

    public void reset() {
        try {
            startUrl = null;
            endUrl = null;
            // This is the caller's own list, so clearing it empties theirs too; if it is null, the
            // catch logs and leaves midUrl and playedCues set.
            cuePoints.clear();
            midUrl = null;
            playedCues.clear();
        } catch (Exception e){
            Log.e("InstaPlayView", "Ads: reset: ");
        }
    }

    public void setEndUrl(String endUrl) {
        this.endUrl = endUrl;
    }

    public void setStartUrl(String startUrl) {
        this.startUrl = startUrl;
    }
}
