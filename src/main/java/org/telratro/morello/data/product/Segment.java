/*
 * A top-level catalog item whose children are always built as Family items. It also keeps the
 * currently selected segment name in a static field that all callers share.
 */
package org.telratro.morello.data.product;

import org.json.JSONException;
import org.json.JSONObject;

public class Segment extends BaseItem {

	public static final String SEGMENT_PERSONAL_V2 = "personal_v2";
	public static final String SEGMENT_NEW_PERSONAL_V2 = "newpersonal_v2";
	public static final String SEGMENT_PERSONAL = "personal";
	public static final String SEGMENT_BUSINESS = "Business";
	public static final String SEGMENT_CORPORATE = "Corporate";
    /**
     * Static, so one value serves the whole process. Null or empty reads as personal_v2.
     */
    private static String segmentName;

    public Segment(final JSONObject jsonObject, Class<? extends BaseItem> childType) throws JSONException {
    	// The childType argument is ignored. The first child uses Family, and the rest get Family
    	// through getChildType.
    	super(jsonObject, Family.class);
	}

    /**
     * A null or empty name is stored as SEGMENT_PERSONAL_V2, so getSegment never returns empty
     * after this call.
     */
    public static void setSegment(String name) {
    	if (name == null || name.isEmpty()) {
    		name = Segment.SEGMENT_PERSONAL_V2;
    	}
		Segment.segmentName = name;
	}

    public static String getSegment() {
    	if (Segment.segmentName == null || Segment.segmentName.isEmpty()) {
    		return Segment.SEGMENT_PERSONAL_V2;
    	}
		return Segment.segmentName;
	}
    
	@Override
	protected Class<? extends BaseItem> getChildType(JSONObject obj) {
		return Family.class;
	}
	
}
