/*
 * Opens a file in a Swing XML/XSLT editor when the Eclipse workbench launches an external editor.
 * The static block runs once, at class load and before any open call, and sets the context values
 * shared through XSLTContainerLauncher and system properties. open binds a save delegate to the
 * file, picks a document type from the file name, removes and re-iconizes entries in the shared
 * ActionModel, and then shows the editor. The delegate writes the editor text back to that same
 * file.
 */
package com.ixrofen.exslt;

import com.ixrofen.editix.ui.xslt.XSLTContainerLauncher;
import com.ixrofen.xmlpad.XMLContainer;
import com.ixrofen.xmlpad.action.ActionModel;
import com.ixrofen.xmlpad.action.XMLAction;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.IEditorLauncher;

public class ExsltLauncher implements IEditorLauncher {

	static {
		// A way to identifiate the context for preferences
		XSLTContainerLauncher.CONTEXT = "exslt";
		XSLTContainerLauncher.CONTEXT_TITLE = "Eclipse XML/XSLT Editor";
		System.setProperty("xslt.context", "exlst");
		System.setProperty("xslt.context2", "ex");		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorLauncher#open(org.eclipse.core.runtime.IPath)
	 */
	public void open(IPath file) {
		// The delegate and the UI both keep this File.
		final File f = file.toFile();
		
		( (XMLAction)ActionModel.getActionByName( ActionModel.SAVE_ACTION )).setActionDelegate(new SaveActionDelegate( this, f ) );
		
		// A null type is passed on for any other name. For example, "style.xsl" gives null. The
		// test looks at the last three characters only, with no dot.
		String type=null;
		// To force the type from the file extension
		if ( f.toString().toLowerCase().endsWith( "xml" ) )
			type = "xml";
		else
			if ( f.toString().toLowerCase().endsWith( "xsd" ) )
				type = "xsd";
		
		// This runs after the xml test, so "build.xml" first becomes "xml" and then "ant".
		if ( f.toString().toLowerCase().endsWith( "build.xml" ) ) {
			type = "ant";
		}
		
		// Some custom changes
		ActionModel.removeActionByName( ActionModel.SAVEAS_ACTION );
		// These changes act on the shared ActionModel and repeat on every open.
		ActionModel.removeActionByName( ActionModel.LOAD_ACTION );
		// getResource looks up each image relative to this class's package.
		ActionModel.getActionByName( ActionModel.SAVE_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "disk_blue.png" ) ) ); 
		ActionModel.getActionByName( ActionModel.COPY_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "copy.png" ) ) );
		ActionModel.getActionByName( ActionModel.CUT_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "cut.png" ) ) );
		ActionModel.getActionByName( ActionModel.PASTE_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "paste.png" ) ) );
		ActionModel.getActionByName( ActionModel.SEARCH_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "element_view.png" ) ) );
		ActionModel.getActionByName( ActionModel.UNDO_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "undo.png" ) ) );
		ActionModel.getActionByName( ActionModel.REDO_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "redo.png" ) ) );

		ActionModel.getActionByName( ActionModel.PARSE_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "text_ok.png" ) ) );
		ActionModel.getActionByName( ActionModel.FORMAT_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "text.png" ) ) );
		ActionModel.getActionByName( ActionModel.SPLIT_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "window_split_ver.png" ) ) ); // To be changed
		ActionModel.getActionByName( ActionModel.COMMENT_ACTION ).putValue( Action.SMALL_ICON , new ImageIcon( getClass().getResource( "note_pinned.png" ) ) ); // To be changed
		
		XSLTContainerLauncher.showUI( "Eclipse XML & XSLT Editor", f, type );
	}

	/**
	 * Saves by replacing the whole file with the container's current text, encoded as UTF-8.
	 */
	static class SaveActionDelegate extends AbstractAction {
		
		private File file;

		final ExsltLauncher owner;
		
		public SaveActionDelegate( ExsltLauncher launcher, File file ) {
			owner = launcher;
			this.file = file; 
		}
		
		public void actionPerformed(ActionEvent e) {
			// The XMLContainer is read from this action's own values under the "XMLCONTAINER" key.
			XMLContainer container = (XMLContainer)getValue( "XMLCONTAINER" );
			// try-with-resources closes the writer even when the write fails.
			try ( FileWriter fw = new FileWriter( file, StandardCharsets.UTF_8 ) ) {
				fw.write( container.getText() );
			}
			catch (IOException exc) {
				// With a null parent, the dialog is not tied to any window.
				JOptionPane.showMessageDialog( null , "Can't save "+this.file+" : "+exc.getMessage() );				
			}
		}
	}
	
}
