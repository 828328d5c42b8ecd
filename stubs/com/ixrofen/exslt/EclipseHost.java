// Stands in for Eclipse: opens the file named by the first argument with the launcher.
package com.ixrofen.exslt;

import org.eclipse.core.runtime.Path;

public class EclipseHost {

	public static void main( String[] args ) {
		new ExsltLauncher().open( new Path( args[ 0 ] ) );
	}
}
