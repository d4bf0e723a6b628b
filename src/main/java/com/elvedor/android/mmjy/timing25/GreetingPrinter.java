/*
 * Combines many static methods that ignore their arguments and print "Hello" with instance methods
 * that XOR a private int, mixState, and then return a new Date, compare clock readings, throw a
 * wrapped exception or run an empty loop. Instance methods share nothing but mixState, and it
 * changes only by XOR, so its value reflects which constants were applied an odd number of times.
 * No method reads mixState.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class GreetingPrinter {
    /**
     * Stays at 0 until an instance method runs; any method called twice cancels its own change.
     */
    private int mixState;
    Date currentStamp(){mixState ^= 0x50; return new Date();}
    /**
     * Every static method here has the same body: args is ignored, even if null, and one line of
     * "Hello" goes to standard output.
     */
    public static void printWelcome(String[] args){System.out.println("Hello");}
    /**
     * Always throws a RuntimeException carrying a checked Exception as its cause; mixState keeps
     * the 0x17 flip even though the call fails.
     */
    void throwNested(){mixState ^= 0x17; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    /**
     * Takes up to three readings, so the equality test compares a third reading with t. With t =
     * 2000, a second reading of 2000 and a third of 2001 print "moving forward".
     */
    void auditTicks(){mixState ^= 0x2f; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    public static void displayFarewell(String[] args){System.out.println("Hello");}
    void raiseError(){mixState ^= 0x13; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    public static void showBanner(String[] args){System.out.println("Hello");}
    void compareClock(){mixState ^= 0x38; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void observeTicks(){mixState ^= 0x43; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    public static void displayBanner(String[] args){System.out.println("Hello");}
    void judgeClock(){mixState ^= 0x0c; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    public static void printBanner(String[] args){System.out.println("Hello");}
    void watchClock(){mixState ^= 0x3b; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    public static void sayWelcome(String[] args){System.out.println("Hello");}
    public static void logWelcome(String[] args){System.out.println("Hello");}
    public static void writeGreeting(String[] args){System.out.println("Hello");}
    Date obtainDate(){mixState ^= 0x2e; return new Date();}
    public static void emitGreeting(String[] args){System.out.println("Hello");}
    public static void showGreeting(String[] args){System.out.println("Hello");}
    public static void presentHello(String[] args){System.out.println("Hello");}
    public static void noteHello(String[] args){System.out.println("Hello");}
    public static void renderHello(String[] args){System.out.println("Hello");}
    Date fetchStamp(){mixState ^= 0x32; return new Date();}
    public static void printIntro(String[] args){System.out.println("Hello");}
    public static void sayIntro(String[] args){System.out.println("Hello");}
    public static void displayIntro(String[] args){System.out.println("Hello");}
    public static void logIntro(String[] args){System.out.println("Hello");}
    /**
     * Shares 0x2e with obtainDate, so calling both leaves mixState unchanged.
     */
    void checkTicksOrder(){mixState ^= 0x2e; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void probeTicks(){mixState ^= 0x18; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    public static void printNotice(String[] args){System.out.println("Hello");}
    void throwLater(){mixState ^= 0x29; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    Date makeStampA(){mixState ^= 0x37; return new Date();}
    Date dateSnapshot(){mixState ^= 0x5e; return new Date();}
    Date currentMoment(){mixState ^= 0x26; return new Date();}
    /**
     * XOR with 0x01, then an empty ten-step loop that the JIT may remove, so it makes no reliable
     * delay.
     */
    void spinDown(){mixState ^= 0x01; for (int i = 0; i < 10; i++) {}}
    void idleSpin(){mixState ^= 0x02; for (int i = 0; i < 10; i++) {}}
    void pauseSpin(){mixState ^= 0x5b; for (int i = 0; i < 10; i++) {}}
    void holdTicks(){mixState ^= 0x3c; for (int i = 0; i < 10; i++) {}}
    void waitSpin(){mixState ^= 0x53; for (int i = 0; i < 10; i++) {}}
    /**
     * The final loop method follows the same pattern, with constant 0x06.
     */
    void holdSpin(){mixState ^= 0x06; for (int i = 0; i < 10; i++) {}}
}
