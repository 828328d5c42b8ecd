// Stands in for the editor library's XML/XSLT editor window.
package com.ixrofen.editix.ui.xslt;

import com.ixrofen.xmlpad.XMLContainer;
import com.ixrofen.xmlpad.action.ActionModel;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JToolBar;

public class XSLTContainerLauncher {

	public static String CONTEXT;
	public static String CONTEXT_TITLE;

	public static void showUI( String title, File file, String type ) {
		XMLContainer container = new XMLContainer();
		try {
			container.setText( new String( Files.readAllBytes( file.toPath() ), StandardCharsets.UTF_8 ) );
		}
		catch (IOException exc) {
			throw new UncheckedIOException( exc );
		}
		JToolBar bar = new JToolBar();
		for ( Action action : ActionModel.getActions() ) {
			action.putValue( "XMLCONTAINER", container );
			bar.add( action );
		}
		JFrame frame = new JFrame( title + " - " + file.getName() + ( type == null ? "" : " (" + type + ")" ) );
		frame.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
		frame.add( bar, BorderLayout.NORTH );
		frame.add( container );
		frame.pack();
		frame.setVisible( true );
	}
}
