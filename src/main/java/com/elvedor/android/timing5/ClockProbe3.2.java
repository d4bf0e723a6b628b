/*
 * Groups four kinds of instance method around one private int: methods that return a new Date for
 * the current moment, methods that always end by throwing a RuntimeException, methods that read
 * System.currentTimeMillis several times and print how the clock moved, and methods that count
 * through an empty loop. Every instance method first XORs its own constant into mixState. The
 * field therefore ends up as the XOR of the constants of every call made on the object so far, and
 * the order of those calls does not matter. The static methods touch no state and only print one
 * line.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe3 {

    /**
     * Starts at 0 and changes only by XOR, so calling the same method twice restores the earlier
     * value: for example, currentDate takes 0 to 0x2C and a second call takes it back to 0.
     */
    private int mixState = 0;

    /**
     * Never reads its argument, so null or an empty array behaves like any other; all the
     * String[]-taking static methods here print the same fixed line.
     */
    public static void printHello(String[] strings) { System.out.println("Hello"); }

    public static void sayHello(String[] strings) { System.out.println("Hello"); }

    /**
     * Builds a new Date at call time, so each call returns a distinct object holding the
     * wall-clock time in milliseconds. From 0, currentDate then currentTime leaves mixState at
     * 0x2C ^ 0x62 = 0x4E.
     */
    Date currentDate() {
        mixState ^= 0x2C;
        return new Date();
    }

    /**
     * Always throws. The XOR runs before the throw, so the change to mixState stays in effect even
     * though the call never returns normally.
     */
    void throwFailure() {
        mixState ^= 0x31;
        try {
                    // The checked Exception is caught at once and wrapped, so the method needs no
                    // throws clause. A RuntimeException built from a cause alone keeps it as
                    // getCause() and takes cause.toString() as its message.
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    public static void greet(String[] strings) { System.out.println("Hello"); }

    public static void welcome(String[] strings) { System.out.println("Hello"); }

    void raiseError() {
        mixState ^= 0x0E;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date currentTime() {
        mixState ^= 0x62;
        return new Date();
    }

    /**
     * Compares three separate clock reads, not two. lastTime holds the first read, and each branch
     * condition calls currentTimeMillis again.
     */
    void checkClock() {
        mixState ^= 0x13;
        {
                    // currentTimeMillis is wall-clock time. It can step backwards when the system
                    // clock is set back, and that is the only way the first branch runs.
                    long lastTime = System.currentTimeMillis();
                    // Example: reads of 1000, 1000 and 1001 fail this test, then fail the equality
                    // test on the third read. The method prints the forward message even though
                    // the second read showed no change.
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        // Reached only when the third read equals lastTime; at millisecond
                        // resolution, two reads taken close together can easily match.
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    /**
     * Works like checkClock, with 0x24 as its constant. The result exists only as printed text and
     * is neither returned nor thrown.
     */
    void verifyMonotonic() {
        mixState ^= 0x24;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    public static void announce(String[] strings) { System.out.println("Hello"); }

    public static void hail(String[] strings) { System.out.println("Hello"); }

    /**
     * Leaves mixState XORed with 0x54 when the exception escapes. nowDate and freshDate use the
     * same constant, so a call to either one cancels this effect.
     */
    void failNow() {
        mixState ^= 0x54;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void checkTimeFlow() {
        mixState ^= 0x14;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void abortRun() {
        mixState ^= 0x42;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date nowDate() {
        mixState ^= 0x54;
        return new Date();
    }

    void probeClock() {
        mixState ^= 0x18;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    public static void wave(String[] strings) { System.out.println("Hello"); }

    void inspectClock() {
        mixState ^= 0x26;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void crashRun() {
        mixState ^= 0x12;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void explodeRun() {
        mixState ^= 0x57;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void faultRun() {
        mixState ^= 0x0F;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    public static void salute(String[] strings) { System.out.println("Hello"); }

    /**
     * snapshotDate and abortRun both use 0x42, so one call of each leaves mixState as it was.
     */
    Date snapshotDate() {
        mixState ^= 0x42;
        return new Date();
    }

    void tripRun() {
        mixState ^= 0x37;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void bailOut() {
        mixState ^= 0x19;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void blowUp() {
        mixState ^= 0x30;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date timeNow() {
        mixState ^= 0x23;
        return new Date();
    }

    void auditClock() {
        mixState ^= 0x07;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    /**
     * 0x01 flips only the lowest bit, so repeated calls toggle mixState between odd and even
     * values.
     */
    Date stampDate() {
        mixState ^= 0x01;
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call, because the if/else-if/else chain picks a
     * single branch.
     */
    void watchClock() {
        mixState ^= 0x0B;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void pauseRun() {
        mixState ^= 0x40;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date dateNow() {
        mixState ^= 0x36;
        return new Date();
    }

    Date freshDate() {
        mixState ^= 0x54;
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the XOR is the only change the method
     * makes.
     */
    void spinWait() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollWait() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x4E;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * stallLoop and pauseRun share 0x40, which flips bit 6 of mixState; one call of each restores
     * the field.
     */
    void stallLoop() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

}
