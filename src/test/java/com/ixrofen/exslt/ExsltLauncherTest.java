/*
 * Checks that opening a file through ExsltLauncher shows an editor window whose title carries a
 * type taken from the file name, and that the Save action writes the edited text back to that
 * file. Each test creates files in a temporary folder holding "<a/>", opens them, and then
 * inspects the open frames or the shared static action registry.
 */
package com.ixrofen.exslt;

import static org.junit.Assert.*;

import com.ixrofen.xmlpad.XMLContainer;
import com.ixrofen.xmlpad.action.ActionModel;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.Action;

import org.eclipse.core.runtime.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExsltLauncherTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private File open( String name ) throws IOException {
		File f = dir.newFile( name );
		// The file needs its content before open, because showUI reads it when the window is
		// built.
		Files.writeString( f.toPath(), "<a/>" );
		new ExsltLauncher().open( new Path( f.getPath() ) );
		return f;
	}

	private static void assertShown( String title ) {
		// Frame.getFrames lists every frame created in this JVM, so windows from earlier opens
		// still match. The expected title follows showUI: title, " - ", file name, and " (type)"
		// when a type is given.
		assertTrue( Arrays.stream( Frame.getFrames() ).anyMatch( frame -> frame.getTitle().equals( "Eclipse XML & XSLT Editor - " + title ) ) );
	}

	@Test
	public void openShowsTheFileWithTheTypeForcedFromItsName() throws IOException {
		open( "a.xml" );
		assertShown( "a.xml (xml)" );
		open( "b.xsd" );
		assertShown( "b.xsd (xsd)" );
		open( "build.xml" );
		assertShown( "build.xml (ant)" );
		open( "c.xsl" );
		// No type is expected for .xsl, so the title has no suffix.
		assertShown( "c.xsl" );
		assertNull( ActionModel.getActionByName( ActionModel.SAVEAS_ACTION ) );
		assertNull( ActionModel.getActionByName( ActionModel.LOAD_ACTION ) );
	}

	@Test
	public void saveWritesTheEditorTextToTheOpenedFile() throws IOException {
		File f = open( "s.xml" );
		Action save = ActionModel.getActionByName( ActionModel.SAVE_ACTION );
		XMLContainer container = (XMLContainer)save.getValue( "XMLCONTAINER" );
		assertEquals( "<a/>", container.getText() );
		container.setText( "<b>é</b>" );
		// XMLAction only acts if a delegate was set, so this assertion relies on the launcher
		// having set one; the accented character also checks that the file is written as UTF-8,
		// which Files.readString decodes.
		save.actionPerformed( null );
		assertEquals( "<b>é</b>", Files.readString( f.toPath() ) );
	}
}
