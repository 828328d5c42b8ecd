// Stands in for the editor library's registry of tool bar actions.
package com.ixrofen.xmlpad.action;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Action;

public class ActionModel {

	public static final String LOAD_ACTION = "Load", SAVE_ACTION = "Save", SAVEAS_ACTION = "Save As", COPY_ACTION = "Copy", CUT_ACTION = "Cut",
		PASTE_ACTION = "Paste", SEARCH_ACTION = "Search", UNDO_ACTION = "Undo", REDO_ACTION = "Redo", PARSE_ACTION = "Parse",
		FORMAT_ACTION = "Format", SPLIT_ACTION = "Split", COMMENT_ACTION = "Comment";

	private static final Map<String, Action> ACTIONS = new LinkedHashMap<>();

	static {
		for ( String name : new String[] { LOAD_ACTION, SAVE_ACTION, SAVEAS_ACTION, COPY_ACTION, CUT_ACTION, PASTE_ACTION, SEARCH_ACTION,
				UNDO_ACTION, REDO_ACTION, PARSE_ACTION, FORMAT_ACTION, SPLIT_ACTION, COMMENT_ACTION } )
			ACTIONS.put( name, new XMLAction( name ) );
	}

	public static Action getActionByName( String name ) {
		return ACTIONS.get( name );
	}

	public static void removeActionByName( String name ) {
		ACTIONS.remove( name );
	}

	public static Collection<Action> getActions() {
		return ACTIONS.values();
	}
}
