/*
 * Tag handler for Html.fromHtml that turns atfeed, topicfeed, _link and _shortlink elements into
 * clickable spans and face elements into images. An opening tag records the output length. The
 * closing tag reads the text written since then, strips the prefix up to the first '|', and
 * attaches the spans from createSpans, each with a tag and value that FeedSpan hands to the
 * callback on click. One startIndex is shared by all tags, so elements must not nest.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.peldaro.vhealth.im.dto.square.ZHSubFeed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.xml.sax.XMLReader;

public class FeedTagHandler implements Html.TagHandler {

	private int startIndex = 0;
	private int endIndex = 0;
	private final static char SEPARATOR = '|';

	private final HashMap<String, Integer> tagIds = new HashMap<String, Integer>();

	public void handleTag(final boolean opening, final String tag, Editable output,
			final XMLReader xmlReader) {
		String tagstr=tag.toLowerCase(Locale.getDefault());
		if(tagstr.equals("atfeed") || tagstr.equals("topicfeed")) {
			if (opening) {
				startIndex = output.length();
			} else {				
				endIndex = output.length();
				String tagSpan=output.subSequence(startIndex, endIndex).toString();
					// Content has the form id|name. For "123|news" the index is 3 and feedId is
					// 123; the delete removes "123|", and only "news" keeps the span. Without a
					// '|', nothing changes.
					int index=tagSpan.indexOf(SEPARATOR);
					if(index>=0&&index<tagSpan.length()){
					String feedNameId=tagSpan.substring(0,index);
					String feedName=tagSpan.substring(index+1);
					try {
						// Parsing comes before the delete, so a non-numeric id lands in the empty
						// catch and the text keeps its prefix.
						long feedId=Long.parseLong(feedNameId);
						output.delete(startIndex, startIndex+index+1);
						endIndex = output.length();
						ArrayList<CharacterStyle> spans=createSpans(tag);
						if (spans != null) {

							for (CharacterStyle span : spans) {
								output.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
								if(span instanceof FeedClickableSpan){
									FeedClickableSpan tagSpan2=(FeedClickableSpan)span;
									// Each clickable span gets its own ZHSubFeed holding the
									// parsed id, the name after the separator and the type from
									// getFeedType.
									ZHSubFeed feed = new ZHSubFeed();
									feed.setId(feedId);
									feed.setName(feedName);
									feed.setFeedType(getFeedType(tag));
									tagSpan2.setTag(tag);
									tagSpan2.setValue(feed);
								}
							}
						}
					} catch (Exception e) {
					}
				}
			}
		}else if(tagstr.equals("_link") || tagstr.equals("_shortlink")) {
			if (opening) {
				startIndex = output.length();
			} else {
				endIndex = output.length();
				String link=output.subSequence(startIndex, endIndex).toString();
				int index=link.indexOf(SEPARATOR);
				if(index>=0&&index<link.length()){
					// The part before '|' becomes the click value, and the part after it stays as
					// the visible link text.
					String linkTitle=link.substring(0,index);
					try {
						output.delete(startIndex, startIndex+index+1);
						endIndex = output.length();
						ArrayList<CharacterStyle> spans=createSpans(tag);
						if (spans != null) {
							for (CharacterStyle span : spans) {
								output.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
								if(span instanceof FeedClickableSpan){
									FeedClickableSpan tagSpan=(FeedClickableSpan)span;
									tagSpan.setTag(tag);
									tagSpan.setValue(linkTitle);
								}
							}
						}
					} catch (Exception e) {
					}
				}
			}
		}
		else if(tagstr.equals("face")) {
			if(opening){
				startIndex=output.length();
			}else{
				endIndex=output.length();
				String faceText=output.subSequence(startIndex, endIndex).toString();
				// The face text is swapped for one object replacement character, which the
				// FaceImageSpan covers with the drawable found for that text.
				output.delete(startIndex, endIndex);
				output.append("\ufffc");
				output.setSpan(new FaceImageSpan(SpanUtils.getInputEditor().getFaceProvider().getDrawable(faceText),0), startIndex, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		else if(!tagstr.equals("h") && opening){
			output.append("<"+tag+">");
			startIndex = output.length();

		}
	}

	public void registerTag(String tag,Integer value){
		tagIds.put(tag, value);
	}

	/**
	 * Subclass this to add different kind of spans
	 * 
	 * @param tag
	 * @return spans to apply
	 */
	protected ArrayList<CharacterStyle> createSpans(String tag) {
		// An unregistered tag gets null, which callers treat as no spans. A registered tag gets a
		// single FeedSpan whose index is the registered value.
		ArrayList<CharacterStyle> spanList =null;
		// check if tag is marked to be colored
		if (tagIds.containsKey(tag)) {
			spanList = new ArrayList<CharacterStyle>();
			FeedSpan span = new FeedSpan(this);
			span.setIndex(tagIds.get(tag));
			spanList.add(span);
		}
		return spanList;
	}
	/**
	 * atfeed in any letter case maps to 0; topicfeed and anything else map to 1.
	 */
	private int getFeedType(String tag) {
		if(tag.toLowerCase(Locale.getDefault()).equals("atfeed")) {
			return 0;
		}else{
			return 1;
		}
	}

	FeedClickListener callback;

	public void setCallback(FeedClickListener callback) {
		this.callback = callback;
	}
}
