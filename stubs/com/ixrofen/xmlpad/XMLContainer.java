// Stands in for the editor library's XML editing component: a text area in a scroll pane.
package com.ixrofen.xmlpad;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class XMLContainer extends JScrollPane {

	private final JTextArea area = new JTextArea( 30, 80 );

	public XMLContainer() {
		setViewportView( area );
	}

	public String getText() {
		return area.getText();
	}

	public void setText( String text ) {
		area.setText( text );
	}
}
