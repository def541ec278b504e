/*
 * Runs a project build script: run sets the project's group and version through a property-write
 * interceptor, then passes a new closure to each of java, configurations, repositories and
 * dependencies, and finally calls named on the tasks property with "test" and a closure. All
 * dynamic calls go through one static call-site array that is built lazily, registered for
 * instrumentation, and held by a soft reference, so it is rebuilt if collected. Any Throwable from
 * run leaves through UncheckedException.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.declarations.GroovyDynamicDispatchInterceptors;
import org.gradle.internal.instrumentation.api.types.BytecodeInterceptorFilter;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_6bdmg83d87wbl0q70v5w3mxca extends ProjectScript implements ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "beb482aa0d281a387053e8d854b875a5";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public build_6bdmg83d87wbl0q70v5w3mxca() {
        super();
        // Builds the shared call-site array up front; the returned array is discarded.
        $getCallSiteArray();
    }

    @Override
    public Object run() {
        // Fetched once, so all six sites come from the same array even if the soft reference is
        // cleared during run.
        CallSite[] sites = $getCallSiteArray();
        try {
        GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty("org.iot", build_6bdmg83d87wbl0q70v5w3mxca.class, this, "group", "build_6bdmg83d87wbl0q70v5w3mxca", BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty("0.0.3-SNAPSHOT", build_6bdmg83d87wbl0q70v5w3mxca.class, this, "version", "build_6bdmg83d87wbl0q70v5w3mxca", BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        // java { }, configurations { }, repositories { }, dependencies { }
        sites[0].callCurrent(this, new JavaExtensionClosure(this, this));
        sites[1].callCurrent(this, new ConfigurationsClosure(this, this));
        sites[2].callCurrent(this, new RepositoriesClosure(this, this));
        sites[3].callCurrent(this, new DependenciesClosure(this, this));
        // tasks.named("test") { }
        return sites[4].call(sites[5].callGroovyObjectGetProperty(this), "test", new TestTaskClosure(this, this));
        } catch (Throwable t) {
            // run declares no checked exceptions, so every Throwable from the dynamic calls goes
            // through UncheckedException before leaving.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from ScriptBytecodeAdapter, so the cached ClassInfo only
        // ever holds this exact class.
        if (getClass() != build_6bdmg83d87wbl0q70v5w3mxca.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Indexes must match sites[i] in run, e.g. sites[4] ("named") is called on the value of
     * sites[5] (the "tasks" property).
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "java";
        names[1] = "configurations";
        names[2] = "repositories";
        names[3] = "dependencies";
        names[4] = "named";
        names[5] = "tasks";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Length 6 must cover every index assigned in the method above.
        String[] names = new String[6];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_6bdmg83d87wbl0q70v5w3mxca.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Rebuilds when the array was never built or its soft referent was reclaimed; get() is
        // read once, so a later clear cannot null the local.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Registers the new sites before first use, so every rebuild is instrumented too.
        Instrumented.groovyCallSites(array, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        return array;
    }
}
