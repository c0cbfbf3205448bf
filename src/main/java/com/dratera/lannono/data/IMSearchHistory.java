/*
 * Search-history row with keyword, type and time stamp. Each constructor sets a null time stamp to
 * 0, and the long constructor sets only the id.
 */
package com.dratera.lannono.data;

import unnamed.SearchHistory;

public class IMSearchHistory extends SearchHistory
{


	public static final String TABLE_NAME = "search_history";
	public static final String SEARCH_KEYWORD = "keyword";
	public static final String SEARCH_TYPE = "type";
	public static final String SEARCH_TIME = "timeStamp";

	private void initValue(){
		if(null == super.getTimeStamp()){
			super.setTimeStamp(0L);
		}
	}

	public IMSearchHistory(){
		super();
		initValue();
	}

	public IMSearchHistory(SearchHistory searchHistory){
		super(searchHistory.getId(),searchHistory.getTimeStamp(),searchHistory.getType(),searchHistory.getKeyword());
		initValue();
	}

	public IMSearchHistory(long id){
		super();
		initValue();
		setId(id);
	}
}
