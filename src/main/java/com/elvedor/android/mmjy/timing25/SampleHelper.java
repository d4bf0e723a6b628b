/*
 * A plain class with no lifecycle or instrumentation. Each instance method XORs its constant into
 * the private xorState field and then does one of four things: returns a new Date, compares clock
 * reads, spins nine times or throws a wrapped RuntimeException. The static methods print "Hello".
 * xorState belongs to each instance and starts at 0, so its value is the XOR of every constant
 * applied to that instance so far, whatever the call order. For example, currentDateXor40 followed
 * by currentDateXor12 leaves 40 ^ 12 = 36.
 */
package com.elvedor.android.mmjy.timing25;

public class SampleHelper {

    // Flipped by the methods below; never read.
    private int xorState;

    /**
     * Static, so it needs no instance and never touches xorState. The argument is ignored, so null
     * is accepted.
     */
    public static void printHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    public static void sayHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    /**
     * The toggle by 39 happens before the Date is built, so it takes effect even when the caller
     * ignores the return value.
     */
    java.util.Date currentDateXor39() {
        this.xorState = this.xorState ^ 39;
        return new java.util.Date();
    }

    /**
     * A caller that catches this exception finds xorState already changed by 31. A second call
     * flips it back and then throws again.
     */
    void failXor31() {
        this.xorState = this.xorState ^ 31;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor2() {
        this.xorState = this.xorState ^ 2;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor76() {
        this.xorState = this.xorState ^ 76;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    java.util.Date currentDateXor89() {
        this.xorState = this.xorState ^ 89;
        return new java.util.Date();
    }

    void failXor15() {
        this.xorState = this.xorState ^ 15;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    java.util.Date currentDateXor40() {
        this.xorState = this.xorState ^ 40;
        return new java.util.Date();
    }

    void failXor21() {
        this.xorState = this.xorState ^ 21;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    public static void greet(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    void failXor81() {
        this.xorState = this.xorState ^ 81;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Takes three clock reads, and the less-than branch runs only if the clock moved backwards
     * between the first two. Reads on a fast device often fall within the same millisecond, which
     * prints "Time stood still!".
     */
    void compareClockXor14() {
        this.xorState = this.xorState ^ 14;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    java.util.Date currentDateXor12() {
        this.xorState = this.xorState ^ 12;
        return new java.util.Date();
    }

    /**
     * Shares 81 with failXor81, so one call of each restores the field. The throw in failXor81
     * comes after its XOR, so it does not stop the two from cancelling.
     */
    java.util.Date currentDateXor81() {
        this.xorState = this.xorState ^ 81;
        return new java.util.Date();
    }

    /**
     * Shares 40 with currentDateXor40; calling both returns xorState to its earlier value.
     */
    void compareClockXor40() {
        this.xorState = this.xorState ^ 40;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date currentDateXor18() {
        this.xorState = this.xorState ^ 18;
        return new java.util.Date();
    }

    public static void logHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    void failXor47() {
        this.xorState = this.xorState ^ 47;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor25() {
        this.xorState = this.xorState ^ 25;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor11() {
        this.xorState = this.xorState ^ 11;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * Applies 86, a constant no other method here uses, so no other single call undoes it.
     */
    void failXor86() {
        this.xorState = this.xorState ^ 86;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    java.util.Date currentDateXor62() {
        this.xorState = this.xorState ^ 62;
        return new java.util.Date();
    }

    public static void writeHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    java.util.Date currentDateXor7() {
        this.xorState = this.xorState ^ 7;
        return new java.util.Date();
    }

    void compareClockXor63() {
        this.xorState = this.xorState ^ 63;
        long l = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < l) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == l) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date currentDateXor46() {
        this.xorState = this.xorState ^ 46;
        return new java.util.Date();
    }

    /**
     * Cancels failXor59's toggle, since both use 59.
     */
    java.util.Date currentDateXor59() {
        this.xorState = this.xorState ^ 59;
        return new java.util.Date();
    }

    public static void echoHello(java.lang.String[] strings) {
        java.lang.System.out.println("Hello");
    }

    java.util.Date currentDateXor83() {
        this.xorState = this.xorState ^ 83;
        return new java.util.Date();
    }

    void failXor58() {
        this.xorState = this.xorState ^ 58;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor85() {
        this.xorState = this.xorState ^ 85;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor88() {
        this.xorState = this.xorState ^ 88;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    void failXor82() {
        this.xorState = this.xorState ^ 82;
        java.lang.Exception exception = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(exception);
    }

    /**
     * The counter is a long and the bound is 10, so overflow cannot occur. The body runs nine
     * times with no side effect beyond the toggle by 57.
     */
    void idleLoopXor57() {
        this.xorState = this.xorState ^ 57;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor24() {
        this.xorState = this.xorState ^ 24;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor33() {
        this.xorState = this.xorState ^ 33;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    void idleLoopXor42() {
        this.xorState = this.xorState ^ 42;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

    /**
     * On a fresh instance this leaves the field at 28; a second call brings it back to 0.
     */
    void idleLoopXor28() {
        this.xorState = this.xorState ^ 28;
        long i = 0;
        while (++i < 10L) {
            ;
        }
    }

}
