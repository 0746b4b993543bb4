// Stand-in for the Facebook SDK's model task: name, version, rule file location; model and ruleFile once ready.
package models;

import com.facebook.appevents.ml.Model;

import java.io.File;

public class ModelTask {
    public String name;
    public int version;
    public String ruleUri;
    public Model model;
    public File ruleFile;
    public Runnable onReady;
}
