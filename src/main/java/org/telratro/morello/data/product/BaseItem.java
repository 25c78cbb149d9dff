/*
 * Builds a tree of catalog items from one JSON object. The constructor copies fixed keys into
 * fields and turns each "_relatedList" entry into a child item by reflection. It keeps the last
 * non-empty "_inlineList" image, prefixed with the product domain, as the icon URL. The first
 * child's class is the constructor argument; later children get their class from getChildType,
 * which subclasses override, and the base version returns null. Each child is built with a null
 * child class, so its own override decides its children. A failure while building one child is
 * logged and the loop goes on.
 */
package org.telratro.morello.data.product;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

import org.telratro.morello.util.EnvironmentSetting;
import org.telratro.morello.util.PList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseItem implements Serializable {

	/**
	 * Shared by every item; here it is only used to look up the product domain for icon URLs.
	 */
	private static EnvironmentSetting environment = new EnvironmentSetting();
	/**
	 * Children in JSON order. getChildren hands out this same list, so changes to it change the
	 * item.
	 */
	private List<BaseItem> relatedList = new ArrayList<BaseItem>();
	
	private String title;
	private String subtitle;
	private String familySkill;
	private String productCode;
	private String status;
	private String productNodeType;  //label1
	private String tabHtmlContent;	
	private String productDetailUrl;  //url1
	private String productApplyUrl;  //url2
	
	/**
	 * Set to false in the constructor; nothing shown here changes it afterwards.
	 */
	private boolean isActiveInUI;
	private String iconUrl;  // Contains URL to product Icon
	
	/**
	 * Precondition: each child class needs a public constructor taking (JSONObject, Class), or
	 * getConstructor throws and that child is logged and skipped.
	 */
	protected BaseItem(final JSONObject jsonObject, Class<? extends BaseItem> childType) throws JSONException {
		this.title = jsonObject.optString("label2");
		this.subtitle = jsonObject.optString("label3");
		this.familySkill = jsonObject.optString("label4");
		this.productCode = jsonObject.optString("label5");
		this.status = jsonObject.optString("status");
		this.productNodeType = jsonObject.optString("label1");
		this.tabHtmlContent = jsonObject.optString("markup1");
		if(!tabHtmlContent.isEmpty() && tabHtmlContent.contains(""))
			tabHtmlContent= tabHtmlContent.replaceAll("", "");
		this.productDetailUrl = jsonObject.optString("url1");
		this.productApplyUrl = jsonObject.optString("url2");
		this.isActiveInUI = false;
		
		JSONArray childs = jsonObject.optJSONArray("_relatedList");
		// The domain is looked up once, before either list is read, even when no inline image
		// follows.
		String endPoint = PList.getProductDomain(environment);
		if (childs != null) {
			for (int i=0; i < childs.length(); i++) {
				JSONObject obj = childs.getJSONObject(i);
            	try {
                    // A given class is used for one entry only; after that the subclass hook
                    // decides, per entry.
                    if(childType == null) {
                    	childType = getChildType(obj);
                    }
                    if (childType != null) {
                    	Constructor<?> cons = childType.getConstructor(new Class[]{ JSONObject.class, Class.class });
                        // Null is passed as the child's own child class, so the child falls back
                        // to its own getChildType.
                        BaseItem item = (BaseItem) cons.newInstance(new Object[] { obj, null });
                        relatedList.add(item);
                        // Cleared only after a successful build. If construction throws, the given
                        // class stays set for the next entry.
                        childType = null;
                    }
                }
            	catch (Exception e) {
                    String message = e.getMessage();
                    // The logger is looked up lazily from the registry on first use and then kept
                    // in the shared holder.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(message, e);
                }
			}
		}
		
		JSONArray inlines = jsonObject.optJSONArray("_inlineList");
		if (inlines != null) {
			for (int i=0; i < inlines.length(); i++) {
				JSONObject obj = inlines.getJSONObject(i);
				String img = obj.optString("image");
				// A later image overwrites an earlier one. For example, images "a.png" then
				// "b.png" leave iconUrl as the domain followed by "b.png".
				if (img != null && img.length() > 0) {
					this.iconUrl = endPoint+img;
				}
			}
		}
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return this.subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getFamilySkill() {
		return this.familySkill;
	}

	public String getProductCode() {
		return this.productCode;
	}

	public String getStatus() {
		return this.status;
	}

	public String getProductNodeType() {
		return this.productNodeType;
	}

	public String getTabHtmlContent() {
		return tabHtmlContent;
	}
	
	public void setTabHtmlContent(String tabHtmlContent) {
		this.tabHtmlContent = tabHtmlContent;
	}

	public String getProductDetailUrl() {
		return productDetailUrl;
	}

	public String getProductApplyUrl() {
		return productApplyUrl;
	}

	public String getIconUrl() {
		return this.iconUrl;
	}
	
	public boolean isActiveInUI() {
		return this.isActiveInUI;
	}

	public void addChild(BaseItem item) {
		relatedList.add(item);
    }
	
	/**
	 * Returns the first child whose label1 value equals the name, ignoring case. A null name
	 * matches nothing and yields null.
	 */
	public BaseItem getChildWithName(String name) {
		for (BaseItem item : relatedList) {
			if (item != null && item.productNodeType.equalsIgnoreCase(name)) {
				return item;
			}
		}
		return null;
	}
	
	public List<BaseItem> getChildren() {
		return relatedList;
	}
	
	/**
	 * Hook for subclasses to pick a class per child JSON object. Null here means the child is
	 * skipped.
	 */
	protected Class<? extends BaseItem> getChildType(JSONObject obj) {
		return null;
	}
}
