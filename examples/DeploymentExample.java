/*
 * Parses the file named by the first argument into a NetbeansDeployment bean without an entity
 * resolver, prints its icon, disconnected string, container limits and each config bean's property
 * names, then validates it and writes it back to standard output.
 */
import java.io.FileInputStream;
import java.io.InputStream;

import org.netbeans.modules.j2ee.deployment.impl.gen.nbd.ConfigBean;
import org.netbeans.modules.j2ee.deployment.impl.gen.nbd.ContainerLimitation;
import org.netbeans.modules.j2ee.deployment.impl.gen.nbd.NetbeansDeployment;
import org.netbeans.modules.j2ee.deployment.impl.gen.nbd.PropertyDescrip;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Reads the descriptor named on the command line, prints what it holds, validates it, adds one
 * comment and writes it to standard output.
 */
public class DeploymentExample {
	public static void main(String[] args) throws Exception {
		NetbeansDeployment nd;
		// The stream is closed once parsing ends; with no argument, args[0] throws before anything
		// is read.
		try (InputStream in = new FileInputStream(args[0])) {
			nd = NetbeansDeployment.readNoEntityResolver(in);
		}
		System.out.println("icon: " + nd.getIcon());
		System.out.println("disconnected-string: " + nd.getDisconnectedString());
		ContainerLimitation cl = nd.getContainerLimitation();
		// container-limitation may be absent, so its flags are printed only when present.
		if (cl != null) {
			System.out.println("ear-deploy: " + cl.isEarDeploy() + ", war-deploy: " + cl.isWarDeploy()
				+ ", ejbjar-deploy: " + cl.isEjbjarDeploy());
		}
		for (ConfigBean bean : nd.getConfigBean()) {
			StringBuilder names = new StringBuilder("config-bean:");
			for (PropertyDescrip pd : bean.getPropertyDescrip()) {
				names.append(' ').append(pd.getPropertyName());
			}
			System.out.println(names);
		}
		// A validation failure is printed rather than thrown, so the document is written either
		// way.
		try {
			nd.validate();
			System.out.println("valid");
		} catch (ValidateException e) {
			System.out.println("invalid: " + e.getMessage());
		}
		nd.addComments(" read by DeploymentExample ");
		nd.write(System.out);
	}
}
