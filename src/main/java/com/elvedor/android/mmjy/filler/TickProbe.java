/*
 * Instance methods XOR a fixed constant into the private state field and then do one of four
 * things. They print how two later wall-clock readings compare with a start reading, return a new
 * Date, throw an unchecked wrapper around a checked Exception, or spin an empty ten-step loop. The
 * many static methods print Hello regardless of their name or argument. Nothing calls anything
 * else and no order is required; state holds the XOR of every constant applied so far.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TickProbe {
    /**
     * Default 0; each XOR toggles bits, so throwError and raiseError, both 0xa, cancel when each
     * is called once.
     */
    private int state;
    /**
     * args is ignored, so null is accepted; printDone, sayBye and sayFarewell print this same
     * Hello text.
     */
    public static void printIntro(String[] args) {
            System.out.println("Hello");
    }
    public static void sayStart(String[] args) {
            System.out.println("Hello");
    }
    void checkTicks() {
            state ^= 0x64;
{
                // start is taken inside a plain block; each following test makes a fresh
                // currentTimeMillis call, so the outcome depends on two separate later reads, not
                // one.
                long start = System.currentTimeMillis();
                // Holds only if the system clock moved back between reads, e.g. start 2000 and a
                // read of 1999.
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    // Printed when the second read still equals start, such as start 2000 and
                    // reads of 2000 and 2000.
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    public static void showTick(String[] args) {
            System.out.println("Hello");
    }
    /**
     * Returns a new Date set to the current time; dateAt, dateLater, dateEarlier, dateBefore and
     * dateFrom do exactly the same whatever their names suggest, with only the XOR constant
     * differing.
     */
    Date currentStamp() {
            state ^= 0x32;
            return new Date();
    }
    /**
     * Never returns: the checked Exception is caught immediately and rethrown as a
     * RuntimeException holding it as cause. The XOR has already been applied by then.
     */
    void throwError() {
            state ^= 0xa;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    Date nowStamp() {
            state ^= 0x3a;
            return new Date();
    }
    /**
     * sampleTicks, compareStamps, watchTicks, recheckTicks and scanTicks repeat the comparison in
     * checkTicks with other constants.
     */
    void sampleTicks() {
            state ^= 0x1f;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    void wrapChain() {
            state ^= 0x19;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void compareStamps() {
            state ^= 0x3e;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    void failWrap() {
            state ^= 0x36;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    public static void printStart(String[] args) {
            System.out.println("Hello");
    }
    Date dateAt() {
            state ^= 0x2b;
            return new Date();
    }
    void watchTicks() {
            state ^= 0x3c;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    /**
     * Same constant as throwError, 0xa, flipping bits 1 and 3.
     */
    void raiseError() {
            state ^= 0xa;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void recheckTicks() {
            state ^= 0x10;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    void rethrowWrap() {
            state ^= 0x4a;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    public static void printDone(String[] args) {
            System.out.println("Hello");
    }
    void chainError() {
            state ^= 0x4d;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void bubbleError() {
            state ^= 0x28;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    Date dateLater() {
            state ^= 0x26;
            return new Date();
    }
    Date dateEarlier() {
            state ^= 0x4f;
            return new Date();
    }
    /**
     * 0x48 is shared with spinTicks, so calling both returns state to its earlier value.
     */
    void scanTicks() {
            state ^= 0x48;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    void abortWrap() {
            state ^= 0x1d;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    public static void sayBye(String[] args) {
            System.out.println("Hello");
    }
    /**
     * 0x10 matches recheckTicks, so these two cancel in state.
     */
    Date dateBefore() {
            state ^= 0x10;
            return new Date();
    }
    public static void printFinish(String[] args) {
            System.out.println("Hello");
    }
    Date dateFrom() {
            state ^= 0x35;
            return new Date();
    }
    public static void showStart(String[] args) {
            System.out.println("Hello");
    }
    public static void showDone(String[] args) {
            System.out.println("Hello");
    }
    public static void showEnd(String[] args) {
            System.out.println("Hello");
    }
    public static void showExit(String[] args) {
            System.out.println("Hello");
    }
    /**
     * 0x3f is also used by idleTicks; wrapChain, failWrap, rethrowWrap, chainError, bubbleError,
     * abortWrap and throwNested throw the same wrapped exception.
     */
    void throwChain() {
            state ^= 0x3f;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void throwNested() {
            state ^= 0x1a;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    public static void sayFarewell(String[] args) {
            System.out.println("Hello");
    }
    /**
     * Empty loop body and an extra empty statement; i counts 0 to 9 and is dropped, so only the
     * XOR persists. The other tick loops differ only in constant.
     */
    void spinTicks() {
            state ^= 0x48;
{
                for (int i=0;i<10;i++){};
            }
    }
    void idleTicks() {
            state ^= 0x3f;
{
                for (int i=0;i<10;i++){};
            }
    }
    void pauseTicks() {
            state ^= 0xf;
{
                for (int i=0;i<10;i++){};
            }
    }
    void waitTicks() {
            state ^= 0x33;
{
                for (int i=0;i<10;i++){};
            }
    }
    void stallTicks() {
            state ^= 0x58;
{
                for (int i=0;i<10;i++){};
            }
    }
}
