import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.InstrumentableClosure;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.InstrumentedClosuresHelper;
import org.gradle.internal.classpath.InstrumentedGroovyMetaClassHelper;
import org.gradle.internal.instrumentation.api.types.BytecodeInterceptorFilter;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Closure that declares the dependencies used in the application by adding them to the buildscript's runtimeOnly,
 * implementation, developmentOnly, compileOnly, annotationProcessor and testImplementation configurations
 *
 */
public final class DependenciesClosure extends Closure implements GeneratedClosure,
        InstrumentableClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure4";
    private static final String signature = "f0b4b642521f59a44c33ff1373800290";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;
    private boolean isEffectivelyInstrumented;
    @Override public String getOriginalClassName() {
        return originalClassName;
    }
    @Override public String getContentHash() {
        return signature;
    }
    public DependenciesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    public Object doCall$original(Object it) throws Throwable {
        CallSite[] sites = getCallSiteArray();
        sites[0].callCurrent(this, "org.springframework.boot:spring-boot-starter-data-jpa");
        sites[1].callCurrent(this, "org.springframework.boot:spring-boot-starter-web");
        sites[2].callCurrent(this, "org.springframework.boot:spring-boot-starter-actuator");

        // Lombok and devtools support
        sites[3].callCurrent(this, "org.projectlombok:lombok");
        sites[4].callCurrent(this, "org.springframework.boot:spring-boot-devtools");
        sites[5].callCurrent(this, "org.projectlombok:lombok");

        // Test support
        sites[6].callCurrent(this, "org.springframework.boot:spring-boot-starter-test");
        // Model Mapper support
        sites[7].callCurrent(this, "org.modelmapper:modelmapper:3.2.0");
        // MariaDB and JSON support
        sites[8].callCurrent(this, "org.mariadb.jdbc:mariadb-java-client");
        sites[9].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "com.google.code.gson", "name", "gson", "version", "2.10.1"}));
        sites[10].callCurrent(this, "org.mariadb.jdbc:mariadb-java-client");
        // Spring Security with thymeleaf support
        sites[11].callCurrent(this, "org.springframework.boot:spring-boot-starter-security");
        sites[12].callCurrent(this, "org.thymeleaf.extras:thymeleaf-extras-springsecurity6");
        sites[13].callCurrent(this, "org.springframework.security:spring-security-test");
        // JWT support
        sites[14].callCurrent(this, "io.jsonwebtoken:jjwt-api:0.11.5");
        sites[15].callCurrent(this, "io.jsonwebtoken:jjwt-impl:0.11.5");
        sites[16].callCurrent(this, "io.jsonwebtoken:jjwt-jackson:0.11.5");
        // Redis support
        sites[17].callCurrent(this, "org.springframework.boot:spring-boot-starter-data-redis");
        // Jsoup support
        sites[18].callCurrent(this, "org.jsoup:jsoup:1.17.2");
        // Prometheus support
        return sites[19].callCurrent(this, "io.micrometer:micrometer-registry-prometheus");
    }

    public Object doCall(Object it) throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return this.doCall$original(it);
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    @Generated
    public Object doCall$original() throws Throwable {
        getCallSiteArray();
        return this.doCall(null);
    }

    public Object doCall() throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return this.doCall$original();
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != DependenciesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }

            return info.getMetaClass();
        }
    }
    private static void fillCallSiteNames(String[] names){
        names[0] = "implementation";
        names[1] = "implementation";
        names[2] = "implementation";
        names[3] = "compileOnly";
        names[4] = "developmentOnly";
        names[5] = "annotationProcessor";
        names[6] = "testImplementation";
        names[7] = "implementation";
        names[8] = "runtimeOnly";
        names[9] = "implementation";
        names[10] = "runtimeOnly";
        names[11] = "implementation";
        names[12] = "implementation";
        names[13] = "testImplementation";
        names[14] = "implementation";
        names[15] = "implementation";
        names[16] = "runtimeOnly";
        names[17] = "implementation";
        names[18] = "implementation";
        names[19] = "runtimeOnly";
    }
    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[20];
        fillCallSiteNames(names);
        return new CallSiteArray(DependenciesClosure.class, names);
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = createCallSiteArray();
        Instrumented.groovyCallSites(callSiteArray, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        return callSiteArray;
    }


    // Returns the cached call sites, rebuilding them when the soft reference was cleared
    private static CallSite[] getCallSiteArray() {
        CallSiteArray callSiteArray;
        if ($callSiteArray == null || (callSiteArray = (CallSiteArray)$callSiteArray.get()) == null) {
            callSiteArray = instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(callSiteArray);
        }

        return callSiteArray.array;
    }

    @Override public void setDelegate(Object closureDelegate) {
        InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject(closureDelegate, isEffectivelyInstrumented, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        super.setDelegate(closureDelegate);
    }

    @Override public void makeEffectivelyInstrumented() {
        this.isEffectivelyInstrumented = true;
        InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure(this, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
    }

}
