// Stands in for the editor library's tool bar action, which runs the delegate that it is given.
package com.ixrofen.xmlpad.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class XMLAction extends AbstractAction {

	private Action delegate;

	public XMLAction( String name ) {
		super( name );
	}

	public void setActionDelegate( Action delegate ) {
		this.delegate = delegate;
	}

	public void actionPerformed( ActionEvent e ) {
		if ( delegate != null ) {
			delegate.putValue( "XMLCONTAINER", getValue( "XMLCONTAINER" ) );
			delegate.actionPerformed( e );
		}
	}
}
