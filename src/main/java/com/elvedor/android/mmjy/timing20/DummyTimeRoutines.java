/*
 * Holds a per-instance XOR tally and a set of small routines that each flip that tally with a
 * fixed constant before acting. The routines return the current time as a Date, run a ten-step
 * empty loop, compare three successive wall-clock reads and print the direction of change, or
 * throw a RuntimeException wrapping a checked Exception. Static printHello methods print a
 * greeting and share no state. Methods are independent of each other, and because every change is
 * an XOR, the final tally depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * Relies on the implicit constructor, so each new instance begins with checksumB at zero and keeps
 * its tally apart from every other instance.
 */
public class DummyTimeRoutines {

    /**
     * Running XOR of the constants applied by the instance methods; applying the same constant
     * twice restores the prior value. Several methods share one constant: spinLoopK,
     * checkClockDirectionC, dateSnapshotD and spinLoopI all use 0x3A, so any two of them cancel.
     * Every constant is below 0x80, so from zero the value stays between 0 and 127.
     */
    private int checksumB;

                                                             /**
                                                              * Only lasting effect is the 0x3A flip; the loop
                                                              * counts i from 0 to 9 with an empty body.
                                                              */
                                                             void spinLoopK() {
                                                                                    checksumB = checksumB ^ 0x3A;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Never completes normally: it flips 0x10 first, so
                                                                                 * the tally still changes, then throws.
                                                                                 */
                                                                                void throwWrappedFailureG() {
                                                                                    checksumB = checksumB ^ 0x10;
                                                                                    // The checked Exception is wrapped right away, so no
                                                                                    // throws clause is needed; the caller sees a
                                                                                    // RuntimeException whose getCause() is the Exception
                                                                                    // with message Failed.
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Flips 0x46 and then always throws; after
                                                                                 * throwWrappedFailureG from zero the tally reads
                                                                                 * 0x10 ^ 0x46 = 0x56.
                                                                                 */
                                                                                void throwWrappedFailureA() {
                                                                                    checksumB = checksumB ^ 0x46;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Prints exactly one of three messages describing
                                                                                 * how the wall clock moved between reads, after
                                                                                 * applying 0x3B.
                                                                                 */
                                                                                void checkClockDirectionD() {
                                                                                    checksumB = checksumB ^ 0x3B;
                                                                                    // Baseline read; each test below takes a new reading
                                                                                    // instead of comparing against one shared later
                                                                                    // sample.
                                                                                    long start = System.currentTimeMillis();
                                                                                    // Worked trace: start 5000, second read 5000 fails
                                                                                    // less-than, third read 5000 passes equality and
                                                                                    // prints the still message; had the third read been
                                                                                    // 5001, the final branch would print instead.
                                                                                    // Less-than holds only if the system clock was
                                                                                    // stepped backwards between calls.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Its 0x5B and dateSnapshotC's 0x61 combine to 0x3A,
                                                                                 * the same net effect as a single spinLoopK call.
                                                                                 */
                                                                                void spinLoopH() {
                                                                                    checksumB = checksumB ^ 0x5B;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Returns a new Date for the current millisecond
                                                                                 * after applying 0x61; each call gives a separate
                                                                                 * mutable object.
                                                                                 */
                                                                                Date dateSnapshotC() {
                                                                                    checksumB = checksumB ^ 0x61;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Shares 0x24 with dateSnapshotA, so one call to
                                                                                 * each leaves checksumB unchanged.
                                                                                 */
                                                                                void checkClockDirectionE() {
                                                                                    checksumB = checksumB ^ 0x24;
                                                                                    long start = System.currentTimeMillis();
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        // Printed when the third read matches start, which
                                                                                        // happens whenever the calls fall within one
                                                                                        // millisecond.
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Static greeting: args is never read, so null is
                                                                                 * accepted, and no instance state is touched.
                                                                                 */
                                                                                public static void printHelloF(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Applies 0x62 then throws; with spinLoopN's 0x8 the
                                                                                 * tally would read 0x6A.
                                                                                 */
                                                                                void throwWrappedFailureD() {
                                                                                    checksumB = checksumB ^ 0x62;
                                                                                    // Callers catch RuntimeException here; the wrapper's
                                                                                    // message is the cause's toString(),
                                                                                    // java.lang.Exception: Failed.
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * The smallest flip in this class, 0x8; it equals
                                                                                 * 0x5A ^ 0x52, so spinLoopG plus spinLoopL has the
                                                                                 * same net effect.
                                                                                 */
                                                                                void spinLoopN() {
                                                                                    checksumB = checksumB ^ 0x8;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Its 0x47 combined with spinLoopC's 0xE gives 0x49,
                                                                                 * the constant of spinLoopA, so those three calls
                                                                                 * cancel.
                                                                                 */
                                                                                void checkClockDirectionA() {
                                                                                    checksumB = checksumB ^ 0x47;
                                                                                    long start = System.currentTimeMillis();
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        // Reached when the second read is not below start
                                                                                        // and the third differs from it, the usual outcome
                                                                                        // once a millisecond boundary passes.
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Applies 0xE, which also equals 0x53 ^ 0x5D, the
                                                                                 * joint flip of throwWrappedFailureI and spinLoopD.
                                                                                 */
                                                                                void spinLoopC() {
                                                                                    checksumB = checksumB ^ 0xE;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Flips 0x57 and throws; with spinLoopJ's 0x64 the
                                                                                 * combined change is 0x33.
                                                                                 */
                                                                                void throwWrappedFailureF() {
                                                                                    checksumB = checksumB ^ 0x57;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Prints one line; calling it needs no instance.
                                                                                 */
                                                                                public static void printHelloD(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Counts through ten empty steps after flipping
                                                                                 * 0x64, the largest constant in this class.
                                                                                 */
                                                                                void spinLoopJ() {
                                                                                    checksumB = checksumB ^ 0x64;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Applies 0x9; with throwWrappedFailureE's 0x6 the
                                                                                 * tally moves by 0xF.
                                                                                 */
                                                                                void checkClockDirectionB() {
                                                                                    checksumB = checksumB ^ 0x9;
                                                                                    long start = System.currentTimeMillis();
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        // Two reads within one millisecond land here; it
                                                                                        // says nothing about how long the method took.
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Flips 0x6, the smallest constant among the
                                                                                 * throwing methods, before the throw.
                                                                                 */
                                                                                void throwWrappedFailureE() {
                                                                                    checksumB = checksumB ^ 0x6;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * One of four methods using 0x3A, so it cancels any
                                                                                 * single call of spinLoopK, dateSnapshotD or
                                                                                 * spinLoopI.
                                                                                 */
                                                                                void checkClockDirectionC() {
                                                                                    checksumB = checksumB ^ 0x3A;
                                                                                    long start = System.currentTimeMillis();
                                                                                    // Each comparison calls currentTimeMillis again, so
                                                                                    // this method reads the clock two or three times in
                                                                                    // all.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Stateless single-line print.
                                                                                 */
                                                                                public static void printHelloC(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Its 0x2F with dateSnapshotD's 0x3A gives 0x15.
                                                                                 */
                                                                                Date dateSnapshotF() {
                                                                                    checksumB = checksumB ^ 0x2F;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Applies the shared 0x3A, then returns the current
                                                                                 * time.
                                                                                 */
                                                                                Date dateSnapshotD() {
                                                                                    checksumB = checksumB ^ 0x3A;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Shares 0x1F with throwWrappedFailureH, so calling
                                                                                 * both cancels the flips while still throwing twice.
                                                                                 */
                                                                                void throwWrappedFailureB() {
                                                                                    checksumB = checksumB ^ 0x1F;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Its 0x49 equals 0x47 ^ 0xE, the joint effect of
                                                                                 * checkClockDirectionA and spinLoopC.
                                                                                 */
                                                                                void spinLoopA() {
                                                                                    checksumB = checksumB ^ 0x49;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Applies 0x53 and throws; with spinLoopD's 0x5D the
                                                                                 * net flip is 0xE.
                                                                                 */
                                                                                void throwWrappedFailureI() {
                                                                                    checksumB = checksumB ^ 0x53;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Prints one line; args is ignored.
                                                                                 */
                                                                                public static void printHelloB(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Ten empty iterations after a 0x5D flip.
                                                                                 */
                                                                                void spinLoopD() {
                                                                                    checksumB = checksumB ^ 0x5D;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Its 0x41 with spinLoopF's 0x4B gives 0xA, the
                                                                                 * constant of throwWrappedFailureC, so that trio
                                                                                 * cancels.
                                                                                 */
                                                                                void spinLoopM() {
                                                                                    checksumB = checksumB ^ 0x41;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Same single-line output as the other static
                                                                                 * greeters.
                                                                                 */
                                                                                public static void printHelloA(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Uses 0x1F like throwWrappedFailureB; the XOR
                                                                                 * sticks even though the method throws.
                                                                                 */
                                                                                void throwWrappedFailureH() {
                                                                                    checksumB = checksumB ^ 0x1F;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Flips 0x4B, then counts to ten.
                                                                                 */
                                                                                void spinLoopF() {
                                                                                    checksumB = checksumB ^ 0x4B;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Its 0x24 undoes checkClockDirectionE's flip.
                                                                                 */
                                                                                Date dateSnapshotA() {
                                                                                    checksumB = checksumB ^ 0x24;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Applies 0xA and throws; 0xA also equals 0x41 ^
                                                                                 * 0x4B.
                                                                                 */
                                                                                void throwWrappedFailureC() {
                                                                                    checksumB = checksumB ^ 0xA;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Its 0x25 with dateSnapshotB's 0x54 gives 0x71.
                                                                                 */
                                                                                void spinLoopB() {
                                                                                    checksumB = checksumB ^ 0x25;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Applies 0x54, then returns a fresh Date for the
                                                                                 * current moment.
                                                                                 */
                                                                                Date dateSnapshotB() {
                                                                                    checksumB = checksumB ^ 0x54;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Prints one line and changes no state.
                                                                                 */
                                                                                public static void printHelloE(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Its 0x5F with spinLoopE's 0x2C gives 0x73.
                                                                                 */
                                                                                Date dateSnapshotE() {
                                                                                    checksumB = checksumB ^ 0x5F;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Ten empty steps after a 0x2C flip.
                                                                                 */
                                                                                void spinLoopE() {
                                                                                    checksumB = checksumB ^ 0x2C;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Its 0x5A with spinLoopL's 0x52 gives 0x8, matching
                                                                                 * spinLoopN.
                                                                                 */
                                                                                void spinLoopG() {
                                                                                    checksumB = checksumB ^ 0x5A;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Fourth user of 0x3A; any pair of those four leaves
                                                                                 * checksumB unchanged.
                                                                                 */
                                                                                void spinLoopI() {
                                                                                    checksumB = checksumB ^ 0x3A;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Applies 0x52 and counts to ten, independent of any
                                                                                 * other call.
                                                                                 */
                                                                                void spinLoopL() {
                                                                                    checksumB = checksumB ^ 0x52;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                          }
