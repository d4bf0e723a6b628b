/*
 * Holds the same kinds of standalone methods as ClockProbe3, in a different set and order: Date
 * getters, methods that always throw a RuntimeException wrapping a checked one, static "Hello"
 * printers, three clock-direction checks and empty loops. Nothing here calls anything else, so the
 * methods may be called in any order and any number of times. Each instance method first XORs a
 * method-specific constant into phase, the only state the class keeps, and static methods leave it
 * alone.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockHelper3 {
    // Flipped by most methods; never read.
    private int phase;

    /**
     * Built from the wall clock at the moment of the call. No instance is cached, so two calls
     * always return different objects.
     */
    Date currentDate() { phase = phase ^ 0x50; final Date currentDate = new Date();
        return currentDate;
    }

    public static void sayHello(final String args[]) { System.out.println("Hello");
    }

    public static void sayHelloAgain(final String args[]) { System.out.println("Hello");
    }

    /**
     * The try block only turns the checked Exception into an unchecked one. The throw is caught at
     * once and rethrown as a RuntimeException with the original as its cause, so this method never
     * completes normally.
     */
    void failOnce() { phase = phase ^ 0x34; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    Date snapshotDate() { phase = phase ^ 0x59; final Date snapshotDate = new Date();
        return snapshotDate;
    }

    Date sampleDate() { phase = phase ^ 0x4a; final Date sampleDate = new Date();
        return sampleDate;
    }

    void failTwice() { phase = phase ^ 0x3f; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    /**
     * XOR with 0x3 flips the two lowest bits of phase: 0 becomes 3, and 3 becomes 0 again.
     */
    Date nowStamp() { phase = phase ^ 0x3; final Date nowStamp = new Date();
        return nowStamp;
    }

    void failThrice() { phase = phase ^ 0x52; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    Date lastDate() { phase = phase ^ 0x6; final Date lastDate = new Date();
        return lastDate;
    }

    Date fetchDate() { phase = phase ^ 0x25; final Date fetchDate = new Date();
        return fetchDate;
    }

    public static void sayHelloTwice(final String args[]) { System.out.println("Hello");
    }

    /**
     * Same as the other Date getters; only the constant differs.
     */
    Date readDate() { phase = phase ^ 0x5f; final Date readDate = new Date();
        return readDate;
    }

    void failQuietly() { phase = phase ^ 0x16; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    public static void sayHelloThrice(final String args[]) { System.out.println("Hello");
    }

    /**
     * The backward case compares two back-to-back reads, but the equality case uses a third read.
     * One call may therefore see up to three different times, and only the first matching branch
     * prints.
     */
    void checkTimeDirection() { phase = phase ^ 0x1; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloQuietly(final String args[]) { System.out.println("Hello");
    }

    public static void sayHelloLoudly(final String args[]) { System.out.println("Hello");
    }

    /**
     * Always throws after flipping phase, like failOnce.
     */
    void failNow() { phase = phase ^ 0x2a; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    Date makeDate() { phase = phase ^ 0x15; final Date makeDate = new Date();
        return makeDate;
    }

    public static void sayHelloBriefly(final String args[]) { System.out.println("Hello");
    }

    /**
     * checkTimeStability and idleLoopTwelve both use 0xe, so calling both leaves phase unchanged.
     */
    void checkTimeStability() { phase = phase ^ 0xe; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLater() { phase = phase ^ 0x5; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    void failSoon() { phase = phase ^ 0x64; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    /**
     * Same throwing pattern; callers see a RuntimeException whose cause carries the message
     * "Failed".
     */
    void failAlways() { phase = phase ^ 0x43; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    void failFirst() { phase = phase ^ 0x58; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    /**
     * Same clock comparison as checkTimeDirection with a different constant.
     */
    void checkTimeFlow() { phase = phase ^ 0xc; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles the same bit as checkTimeDirection (0x1). The toggle is kept even though the method
     * then throws.
     */
    void failLast() { phase = phase ^ 0x1; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    public static void sayHelloWarmly(final String args[]) { System.out.println("Hello");
    }

    /**
     * The loop body is empty, so only the XOR has any effect.
     */
    void idleLoopOne() { phase = phase ^ 0x3c;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleLoopTwo() { phase = phase ^ 0x23;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleLoopThree() { phase = phase ^ 0x33;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleLoopFour() { phase = phase ^ 0x61;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleLoopTwelve() { phase = phase ^ 0xe;
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * idleLoopSix and idleLoopEight share 0x8, so calling both leaves phase unchanged.
     */
    void idleLoopSix() { phase = phase ^ 0x8;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleLoopSeven() { phase = phase ^ 0x35;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleLoopEight() { phase = phase ^ 0x8;
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * The counter i is local and discarded; ten empty iterations leave only the XOR behind.
     */
    void idleLoopNine() { phase = phase ^ 0x9;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleLoopTen() { phase = phase ^ 0x37;
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * 0x1c matches no other constant in this class, so a call can only be undone by calling this
     * method again.
     */
    void idleLoopEleven() { phase = phase ^ 0x1c;
        for (int i = 0; i < 10; i++){
        }
    }
}
