import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.internal.concurrent.Stoppable;
import org.gradle.process.internal.health.memory.MemoryManager;
import org.gradle.testfixtures.ProjectBuilder;
import org.gradle.testfixtures.internal.ProjectBuilderImpl;

/**
 * The start: does Gradle's part for the build script. It makes a real Gradle project in a directory, applies the
 * plugins of the script's plugins {} block, creates the script, hands it the project, runs it and prints what it
 * configured.
 */
public final class BuildScriptHost {
    /**
     * Applied in this order before the script runs. The script declares a developmentOnly
     * dependency, which fails without org.springframework.boot (see the test).
     */
    static final List<String> PLUGINS = List.of("java", "org.springframework.boot", "io.spring.dependency-management");

    public static void main(String[] args) throws Exception {
        // Made canonical so that the default "." still yields the real directory name, which
        // runScript uses as the project name.
        File dir = new File(args.length > 0 ? args[0] : ".").getCanonicalFile();
        // The finally block runs even when the script throws, so a failed run still lets the JVM
        // exit.
        try {
            Project project = runScript(dir, PLUGINS);
            System.out.println(project.getGroup() + ":" + project.getName() + ":" + project.getVersion());
            System.out.println("sourceCompatibility " + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
            System.out.println("compileOnly extendsFrom " + project.getConfigurations().getByName("compileOnly").getExtendsFrom().stream()
                    .map(Configuration::getName).collect(Collectors.toList()));
            System.out.println("repositories " + project.getRepositories().getNames());
            for (Configuration configuration : project.getConfigurations()) {
                for (Dependency dependency : configuration.getDependencies()) {
                    // A dependency declared without a version prints as group:name only.
                    System.out.println(configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName()
                            + (dependency.getVersion() == null ? "" : ":" + dependency.getVersion()));
                }
            }
            // The cast holds because the java plugin registers "test" as a Test task.
            Test test = (Test) project.getTasks().getByName("test");
            System.out.println("test framework " + test.getTestFramework().getClass().getSimpleName());
        } finally {
            // as Gradle does when a build ends, stop its memory manager: its thread would keep the JVM alive
            ((Stoppable) ProjectBuilderImpl.getGlobalServices().get(MemoryManager.class)).stop();
        }
    }

    /** Makes the project, named after its directory, applies the plugins, then creates and runs the script on it. */
    static Project runScript(File projectDir, List<String> plugins) {
        Project project = ProjectBuilder.builder().withProjectDir(projectDir).withName(projectDir.getName()).build();
        // Plugins come before the script so that the extensions, configurations and tasks it
        // configures already exist.
        plugins.forEach(project.getPluginManager()::apply);
        build_6bdmg83d87wbl0q70v5w3mxca script = new build_6bdmg83d87wbl0q70v5w3mxca();
        // init must come before run, or the script has no project to delegate its blocks to.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }
}
