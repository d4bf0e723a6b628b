/*
 * Each instance method first XORs its own fixed constant into the private mixState field and then
 * does one thing: it returns a new Date, runs an empty ten-step loop, compares clock readings and
 * prints which way time went, or throws a RuntimeException that wraps a checked Exception. The
 * static hello methods stand apart: they ignore args, print one line and leave mixState alone. No
 * method calls another, so the order of calls does not matter, and mixState is the only state
 * shared between calls on one instance.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and collects the XOR constants of every instance call. XOR undoes itself, so the
     * same method called twice restores the value: 0 ^ 35 = 35 after currentDate, and 35 ^ 35 = 0
     * after a second call.
     */
    private int mixState;

    /**
     * Returns a new Date holding the current time in milliseconds, so two calls give distinct
     * objects whose times may still be equal.
     */
    Date currentDate() {
        mixState ^= 35;
        return new Date();
    }

    /**
     * The baseline is read once, and each branch condition reads currentTimeMillis again, so the
     * second test reads the clock a third time. The first message needs the clock to be set back
     * between reads. "Stood still" is frequent because reads within one millisecond are equal. The
     * else branch takes every other outcome of the third read.
     */
    void checkClockDirection() {
        mixState ^= 3;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations and prints nothing, so its only lasting effect is XORing 82 into
     * mixState.
     */
    void spinCycles() { mixState ^= 82; for(int i=0;i<10;i++) {} }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose getCause() is the "Failed" exception, so callers need no throws
     * clause. The XOR runs before the throw, so it stays applied even though the call fails.
     */
    void throwWrappedFailure() { mixState ^= 78; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedError() { mixState ^= 98; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseWrappedFault() { mixState ^= 66; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithRuntime() { mixState ^= 17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date sampleDate() {
        mixState ^= 40;
        return new Date();
    }

    Date readDate() {
        mixState ^= 78;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 31;
        return new Date();
    }

    void rethrowAsRuntime() { mixState ^= 11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwChainedException() { mixState ^= 68; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Static, so it cannot reach mixState; args is never read, and a null array prints the same
     * line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureAsRuntime() { mixState ^= 26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void burnCycles() { mixState ^= 51; for(int i=0;i<10;i++) {} }

    Date queryDate() {
        mixState ^= 14;
        return new Date();
    }

    /**
     * Example: baseline 1000, second read 1000 and third read 1001. The first test fails because
     * 1000 is not less than 1000, and 1001 is not equal to 1000, so the forward message prints.
     */
    void compareClockSkew() {
        mixState ^= 97;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDrift() {
        mixState ^= 81;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedFailure() { mixState ^= 54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date pollDate() {
        mixState ^= 15;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void measureClockOffset() {
        mixState ^= 26;
        long originTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < originTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedFailure() { mixState ^= 83; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwQueuedFault() { mixState ^= 48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date peekDate() {
        mixState ^= 32;
        return new Date();
    }

    void raiseNestedFault() { mixState ^= 29; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mixState ^= 38;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void idleRounds() { mixState ^= 84; for(int i=0;i<10;i++) {} }

    Date obtainDate() {
        mixState ^= 72;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void detectClockJump() {
        mixState ^= 70;
        long checkpointTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpointTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockShift() {
        mixState ^= 36;
        long initialPoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialPoint){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 39;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other loop methods, a second call XORs 76 again and returns mixState to its earlier
     * value.
     */
    void waitTicks() { mixState ^= 76; for(int i=0;i<10;i++) {} }
}
