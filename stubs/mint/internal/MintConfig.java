// Stand-in for the Splunk MINT SDK's settings class (minified, named MintConfig in this tree; not served): only the debug switch its log helper reads.
package mint.internal;

class MintConfig {
    static boolean debug;
}
