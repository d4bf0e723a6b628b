/*
 * Pairs Date-returning methods with methods that always throw, methods that print how
 * System.currentTimeMillis moved between reads, and methods that count through an empty loop.
 * Every instance method first XORs a constant into the private mixState, so the field records the
 * combined effect of all calls regardless of their order or whether they threw. Several methods
 * share a constant and cancel each other: startDate and tripEvent both use 0x10. Each Date method
 * returns a new object for the current wall-clock time.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimestampProbe {

    /**
     * Changed only by XOR, so every update can be reversed by applying the same constant again.
     */
    private int mixState = 0;

    /**
     * From 0, startDate then endDate leaves mixState at 0x10 ^ 0x0F = 0x1F. Subtracting the two
     * Dates' getTime() values gives elapsed milliseconds, which can be negative if the wall clock
     * was set back in between.
     */
    Date startDate() {
        mixState ^= 0x10;
        return new Date();
    }

    Date endDate() {
        mixState ^= 0x0F;
        return new Date();
    }

    /**
     * Always throws; the XOR with 0x24 has already taken effect by the time the exception leaves.
     */
    void throwEvent() {
        mixState ^= 0x24;
        try {
                    // Wrapping in RuntimeException keeps the checked Exception as the cause and
                    // removes the need for a throws clause on this method.
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void raiseEvent() {
        mixState ^= 0x01;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date eventDate() {
        mixState ^= 0x06;
        return new Date();
    }

    /**
     * The first branch is the only one that needs the wall clock to move backwards between reads.
     */
    void checkStamp() {
        mixState ^= 0x54;
        {
                    // lastTime is read once, and each of the two comparisons below makes its own
                    // fresh read.
                    long lastTime = System.currentTimeMillis();
                    // Example: lastTime 2000 and a second read of 2000 fail this test. A third
                    // read of 2000 then matches equality, and a third read of 2001 falls to the
                    // else.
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

    void failEvent() {
        mixState ^= 0x17;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    /**
     * Prints a fixed line and ignores the array, so its contents never matter.
     */
    public static void printHello(String[] strings) { System.out.println("Hello"); }

    void abortEvent() {
        mixState ^= 0x58;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    public static void sayHello(String[] strings) { System.out.println("Hello"); }

    void crashEvent() {
        mixState ^= 0x12;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    /**
     * Shares 0x0F with endDate, so one call of each leaves mixState unchanged.
     */
    Date pollDate() {
        mixState ^= 0x0F;
        return new Date();
    }

    public static void tellStamp(String[] strings) { System.out.println("Hello"); }

    Date readDate() {
        mixState ^= 0x0E;
        return new Date();
    }

    /**
     * dueDate and updatedDate both use 0x59, so calling both cancels their effect on mixState.
     */
    Date dueDate() {
        mixState ^= 0x59;
        return new Date();
    }

    void verifyStamp() {
        mixState ^= 0x64;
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

    public static void welcome(String[] strings) { System.out.println("Hello"); }

    /**
     * Shares 0x50 with sealStamp: from 0, issueDate gives 0x50, and sealStamp then brings it back
     * to 0.
     */
    Date issueDate() {
        mixState ^= 0x50;
        return new Date();
    }

    /**
     * Uses the same constant, 0x58, as abortEvent, so one throwing call of each still restores
     * mixState.
     */
    void explodeEvent() {
        mixState ^= 0x58;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date createdDate() {
        mixState ^= 0x01;
        return new Date();
    }

    /**
     * Prints exactly one message per call, because only one branch of the if/else-if/else chain
     * can run.
     */
    void sealStamp() {
        mixState ^= 0x50;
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

    void inspectStamp() {
        mixState ^= 0x51;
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

    Date updatedDate() {
        mixState ^= 0x59;
        return new Date();
    }

    public static void hail(String[] strings) { System.out.println("Hello"); }

    public static void wave(String[] strings) { System.out.println("Hello"); }

    Date expiryDate() {
        mixState ^= 0x4E;
        return new Date();
    }

    public static void salute(String[] strings) { System.out.println("Hello"); }

    void auditStamp() {
        mixState ^= 0x06;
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

    void tripEvent() {
        mixState ^= 0x10;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    /**
     * The comparison uses the third clock read, so a tie on the second read does not guarantee the
     * "stood still" message.
     */
    void watchStamp() {
        mixState ^= 0x45;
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

    void haltEvent() {
        mixState ^= 0x3B;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    /**
     * 0x02 flips only bit 1 of mixState, leaving every other bit as it was.
     */
    void compareStamp() {
        mixState ^= 0x02;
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
     * The empty loop counts i from 0 to 9 and has no other effect; only the XOR changes state.
     */
    void spinStamp() {
        mixState ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleStamp() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyStamp() {
        mixState ^= 0x2B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseStamp() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnStamp() {
        mixState ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallStamp() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x3D flips bits 0, 2, 3, 4 and 5: from 0, one call gives 0x3D and a second call returns to
     * 0.
     */
    void waitStamp() {
        mixState ^= 0x3D;
        for (int i = 0; i < 10; i++) {
        }
    }

}
