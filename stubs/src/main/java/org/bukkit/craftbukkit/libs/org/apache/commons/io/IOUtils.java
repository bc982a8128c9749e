// Stand-in of the server's bundled copy of commons-io, handing on to commons-io itself.
package org.bukkit.craftbukkit.libs.org.apache.commons.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {
	public static int copy(InputStream input, OutputStream output) throws IOException {
		return org.apache.commons.io.IOUtils.copy(input, output);
	}
}
