/*
 * Runs the build script once for the whole class on a real Gradle project in a temporary
 * directory, applying the same plugins the start applies, and each test then reads one piece of
 * the configured project. The shared static project is built in the @BeforeAll step, so every test
 * depends on that step running first and on no test changing the project. The last test builds a
 * second project without the Spring Boot plugin to check how the script fails.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import groovy.lang.MissingMethodException;
import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/** Runs the build script the way the start does, on a real Gradle project, and checks each block's job. */
class BuildScriptTest {
    @TempDir
    static File dir;
    /**
     * Shared by every test and assigned once, in runScript below.
     */
    static Project project;

    @BeforeAll
    static void runScript() {
        // The subdirectory name becomes the project name, which is why setsGroupAndVersion expects
        // "app" between the group and the version.
        project = BuildScriptHost.runScript(new File(dir, "app"), BuildScriptHost.PLUGINS);
    }

    @org.junit.jupiter.api.Test
    void setsGroupAndVersion() {
        assertEquals("org.iot:app:0.0.3-SNAPSHOT", project.getGroup() + ":" + project.getName() + ":" + project.getVersion());
    }

    @org.junit.jupiter.api.Test
    void setsJavaSourceCompatibility17() {
        assertEquals(JavaVersion.VERSION_17, project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
    }

    @org.junit.jupiter.api.Test
    void compileOnlyExtendsFromAnnotationProcessor() {
        Configuration annotationProcessor = project.getConfigurations().getByName("annotationProcessor");
        assertTrue(project.getConfigurations().getByName("compileOnly").getExtendsFrom().contains(annotationProcessor));
    }

    @org.junit.jupiter.api.Test
    void mavenCentralIsTheOnlyRepository() {
        // Gradle names the repository added by mavenCentral() "MavenRepo", so a list holding only
        // that name means the script added no other repository.
        assertEquals(List.of("MavenRepo"), List.copyOf(project.getRepositories().getNames()));
    }

    @org.junit.jupiter.api.Test
    void eachDependencySitsInItsConfigurationWithItsVersion() {
        Set<String> declared = new TreeSet<>();
        for (Configuration configuration : project.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                // A missing version is kept here as the text "null", so dependencies declared
                // without a version end in ":null". The TreeSet makes the comparison ignore order,
                // and lombok still counts twice because its two entries name different
                // configurations.
                declared.add(configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
            }
        }
        assertEquals(new TreeSet<>(List.of(
                "implementation org.springframework.boot:spring-boot-starter-data-jpa:null",
                "implementation org.springframework.boot:spring-boot-starter-web:null",
                "implementation org.springframework.boot:spring-boot-starter-actuator:null",
                "compileOnly org.projectlombok:lombok:null",
                "developmentOnly org.springframework.boot:spring-boot-devtools:null",
                "annotationProcessor org.projectlombok:lombok:null",
                "testImplementation org.springframework.boot:spring-boot-starter-test:null",
                "implementation org.modelmapper:modelmapper:3.2.0",
                "runtimeOnly org.mariadb.jdbc:mariadb-java-client:null",
                "implementation com.google.code.gson:gson:2.10.1",
                "implementation org.springframework.boot:spring-boot-starter-security:null",
                "implementation org.thymeleaf.extras:thymeleaf-extras-springsecurity6:null",
                "testImplementation org.springframework.security:spring-security-test:null",
                "implementation io.jsonwebtoken:jjwt-api:0.11.5",
                "implementation io.jsonwebtoken:jjwt-impl:0.11.5",
                "runtimeOnly io.jsonwebtoken:jjwt-jackson:0.11.5",
                "implementation org.springframework.boot:spring-boot-starter-data-redis:null",
                "implementation org.jsoup:jsoup:1.17.2",
                "runtimeOnly io.micrometer:micrometer-registry-prometheus:null")), declared);
    }

    @org.junit.jupiter.api.Test
    void testTaskRunsOnTheJUnitPlatform() {
        // The options object takes the JUnitPlatformOptions type only once the task is set to use
        // the JUnit Platform, so its type shows which framework was chosen.
        assertInstanceOf(JUnitPlatformOptions.class, ((Test) project.getTasks().getByName("test")).getOptions());
    }

    @org.junit.jupiter.api.Test
    void withoutTheSpringBootPluginRunFailsWithGradlesOwnError() {
        // The separate "plain" directory keeps this failing project apart from the shared one.
        // Without the Spring Boot plugin the developmentOnly configuration does not exist, so the
        // script's call to it fails with a MissingMethodException whose message names it.
        MissingMethodException failure = assertThrows(MissingMethodException.class,
                () -> BuildScriptHost.runScript(new File(dir, "plain"), List.of("java", "io.spring.dependency-management")));
        assertTrue(failure.getMessage().contains("developmentOnly"), failure.getMessage());
    }
}
