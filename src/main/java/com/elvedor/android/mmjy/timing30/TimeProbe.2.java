/*
 * Each instance method XORs one fixed char constant into a private int and then does one of four
 * things: it reads the wall clock twice and prints which way it moved, returns a new
 * java.util.Date, runs an empty ten-step loop, or throws an unchecked exception. The static
 * methods only print Hello and never touch the int. No method calls another, so calls can come in
 * any order. Because XOR undoes itself, the int reflects only which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing30;

public class TimeProbe {


    /**
     * Starts at zero for each instance and changes only through ^=. That update is an
     * unsynchronized read-modify-write, so two threads sharing one instance can lose a step.
     * Example: getDateStamp and checkClockSkew both apply '\2', so calling each once leaves the
     * value unchanged.
     */
    private int checksum;

    void abortRun() {
        // The XOR runs before the throw, so it stays applied even though the call never returns
        // normally.
        checksum ^= '\13'; try {
        // Wrapping the checked Exception in RuntimeException means the method needs no throws
        // clause. Callers receive a RuntimeException whose cause carries the message Failed.
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void raiseError() {
        checksum ^= '&'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void crashNow() {
        checksum ^= '\31'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    java.util.Date getNow() {
        // Each call builds a new Date set to the current time in milliseconds, so a caller that
        // modifies the result does not affect later calls.
        checksum ^= '0'; return new java.util.Date();


    }

    void signalFailure() {
        checksum ^= 'D'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void checkClockDrift() {
        checksum ^= '\\';
        // This first reading is the baseline. Each test below takes its own fresh reading, so the
        // less-than check and the equality check compare start against two separate moments.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows wall time, not a monotonic counter, so a later reading below
        // start happens only if the system clock is set back between the reads.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithFailure() {
        checksum ^= 'C'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    java.util.Date getTimestamp() {
        checksum ^= '`'; return new java.util.Date();

    }

    java.util.Date getLastDate() {
        checksum ^= '\6'; return new java.util.Date();

    }

    void checkClockSkew() {
        checksum ^= '\2';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPurpose() {
        checksum ^= '7'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    java.util.Date getDateStamp() {
        checksum ^= '\2'; return new java.util.Date();

    }

    java.util.Date getClock() {
        checksum ^= '('; return new java.util.Date();

    }

    void reportFailure() {
        checksum ^= '4'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void probeClockOrder() {
        // Applies the same '&' as raiseError, so calling both once cancels their effect on
        // checksum.
        checksum ^= '&';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        checksum ^= '6';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTickOrder() {
        checksum ^= 'E';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getSnapshotDate() {
        checksum ^= '\25'; return new java.util.Date();

    }

    void inspectClockFlow() {
        checksum ^= ',';
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getTimeValue() {
        checksum ^= '\20'; return new java.util.Date();


    }

    java.util.Date getInstant() {
        checksum ^= 'M'; return new java.util.Date();

    }

    java.util.Date getTodayDate() {
        checksum ^= ':'; return new java.util.Date();

    }

    /**
     * Static, so it cannot reach checksum. args is ignored and the output is the same on every
     * call.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        checksum ^= '#'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getMoment() {
        checksum ^= '!'; return new java.util.Date();

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 'A' with pauseBriefly: calling getStamp then pauseBriefly returns checksum to its
     * earlier value.
     */
    java.util.Date getStamp() {
        checksum ^= 'A'; return new java.util.Date();

    }

    java.util.Date getRecordedDate() {
        checksum ^= 'J'; return new java.util.Date();

    }

    void breakWithFailure() {
        // Uses the same 'b' as delayCycles, so a failed call here followed by delayCycles nets out
        // to no change.
        checksum ^= 'b'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void forceCrash() {
        checksum ^= '>'; try {
        throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}

    }

    void spinIdle() {
        checksum ^= '*';
        // The body is empty and i is local, so after the XOR the loop leaves no state behind.
        for(int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        checksum ^= 'U';
        for(int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        checksum ^= 'A';
        for(int i = 0; i < 10; i++) {

        }
    }

    void idleWait() {
        checksum ^= '\25';
        for(int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        checksum ^= '_';
        for(int i = 0; i < 10; i++) {

        }
    }

    void delayCycles() {
        checksum ^= 'b';
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinOnce() {
        // Uses the same 'U' as burnCycles, so calling the pair once cancels.
        checksum ^= 'U';
        for(int i = 0; i < 10; i++) {

        }
    }
}
