/*
 * Tracks an XOR tally in checksumC while providing small routines that flip it by fixed constants
 * and then act. The routines compare three successive wall-clock reads and print whether time went
 * back, stood still or moved forward, return a Date for the current moment, run an empty ten-step
 * loop, or throw a RuntimeException around a checked Exception. Static printHello methods print a
 * greeting and leave the tally alone. No method depends on another having run, and since every
 * update is an XOR, the tally after any sequence of calls depends only on how many times each
 * constant was applied, not on order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * Uses the implicit constructor, so each instance starts with checksumC at zero and keeps its own
 * tally.
 */
public class DummyTimeChecker {

    /**
     * XOR accumulator for the instance methods' constants. Pairs that share a constant cancel:
     * checkClockDirectionB and throwWrappedFailureB both use 0x4E, spinLoopJ and
     * checkClockDirectionH both use 0x21, and throwWrappedFailureA and throwWrappedFailureE both
     * use 0x2F. All constants are below 0x80, so from zero the value stays in 0 to 127.
     */
    private int checksumC;

                                                             /**
                                                              * Applies 0x4C, then prints one of three messages
                                                              * about how the wall clock moved; with
                                                              * checkClockDirectionB's 0x4E the net flip is 0x2,
                                                              * matching spinLoopC.
                                                              */
                                                             void checkClockDirectionE() {
                                                                                    checksumC = checksumC ^ 0x4C;
                                                                                    // First of up to three clock reads; the later ones
                                                                                    // are taken inside each test rather than stored.
                                                                                    long start = System.currentTimeMillis();
                                                                                    // Worked trace: start 7000, second read 7000 fails
                                                                                    // less-than, third read 7001 fails equality, so the
                                                                                    // forward message prints. This branch can run only
                                                                                    // when the system clock was set back between the
                                                                                    // first two reads.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        // Reached when the third read equals start, so both
                                                                                        // later reads fell in the starting millisecond or
                                                                                        // the clock came back to it.
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        // Default outcome: the second read was at least
                                                                                        // start and the third was not equal to it.
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Its 0x4E is shared with throwWrappedFailureB, so
                                                                                 * one call to each leaves the tally unchanged.
                                                                                 */
                                                                                void checkClockDirectionB() {
                                                                                    checksumC = checksumC ^ 0x4E;
                                                                                    long start = System.currentTimeMillis();
                                                                                    // Each test reads the clock again, so this method
                                                                                    // makes two or three currentTimeMillis calls per
                                                                                    // run.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Applies 0x21, the same as checkClockDirectionH,
                                                                                 * then counts i from 0 to 9 with an empty body.
                                                                                 */
                                                                                void spinLoopJ() {
                                                                                    checksumC = checksumC ^ 0x21;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Its 0x1F with throwWrappedFailureD's 0x1A gives
                                                                                 * 0x5, matching dateSnapshotE.
                                                                                 */
                                                                                void spinLoopK() {
                                                                                    checksumC = checksumC ^ 0x1F;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Flips 0x1A and then always throws, so it never
                                                                                 * returns a value or completes normally.
                                                                                 */
                                                                                void throwWrappedFailureD() {
                                                                                    checksumC = checksumC ^ 0x1A;
                                                                                    // Wrapping lets the checked Exception leave without
                                                                                    // a throws clause; getCause() returns the Exception
                                                                                    // with message Failed.
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Its 0x19 with spinLoopD's 0x56 gives 0x4F.
                                                                                 */
                                                                                void spinLoopE() {
                                                                                    checksumC = checksumC ^ 0x19;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Static greeting: args is never read, so null
                                                                                 * works, and checksumC is out of reach.
                                                                                 */
                                                                                public static void printHelloF(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Applies 0x2F before throwing; the same constant in
                                                                                 * throwWrappedFailureE means a call to each cancels.
                                                                                 */
                                                                                void throwWrappedFailureA() {
                                                                                    checksumC = checksumC ^ 0x2F;
                                                                                    // The wrapper's message is the cause's toString(),
                                                                                    // java.lang.Exception: Failed, so logs show both the
                                                                                    // type and the text.
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Its 0x40 with checkClockDirectionD's 0x46 gives
                                                                                 * 0x6; the returned Date is a new object every call.
                                                                                 */
                                                                                Date dateSnapshotB() {
                                                                                    checksumC = checksumC ^ 0x40;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Ten empty steps after a 0x56 flip; 0x56 also
                                                                                 * equals 0x4B ^ 0x1D, the joint effect of
                                                                                 * checkClockDirectionA and throwWrappedFailureH.
                                                                                 */
                                                                                void spinLoopD() {
                                                                                    checksumC = checksumC ^ 0x56;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Prints one line, no instance needed.
                                                                                 */
                                                                                public static void printHelloD(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Applies 0x46, then reports the clock direction.
                                                                                 */
                                                                                void checkClockDirectionD() {
                                                                                    checksumC = checksumC ^ 0x46;
                                                                                    long start = System.currentTimeMillis();
                                                                                    // Less-than is true only after a backward clock
                                                                                    // step, since the read comes after start was taken.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Its 0xD with checkClockDirectionF's 0x11 gives
                                                                                 * 0x1C.
                                                                                 */
                                                                                Date dateSnapshotC() {
                                                                                    checksumC = checksumC ^ 0xD;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Flips 0x11, then runs the same three-way clock
                                                                                 * test.
                                                                                 */
                                                                                void checkClockDirectionF() {
                                                                                    checksumC = checksumC ^ 0x11;
                                                                                    long start = System.currentTimeMillis();
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        // Shows that two reads fell in one millisecond, not
                                                                                        // that the clock is stopped.
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Its 0x35 equals 0x10 ^ 0x25, the joint flip of
                                                                                 * checkClockDirectionC and spinLoopA, so those three
                                                                                 * calls cancel.
                                                                                 */
                                                                                void throwWrappedFailureG() {
                                                                                    checksumC = checksumC ^ 0x35;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Single-line static print; repeated calls only
                                                                                 * repeat the output.
                                                                                 */
                                                                                public static void printHelloA(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Applies 0x3; with throwWrappedFailureG's 0x35 the
                                                                                 * net change is 0x36.
                                                                                 */
                                                                                void spinLoopI() {
                                                                                    checksumC = checksumC ^ 0x3;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Its 0x21 cancels one spinLoopJ call; it still
                                                                                 * prints one clock message.
                                                                                 */
                                                                                void checkClockDirectionH() {
                                                                                    checksumC = checksumC ^ 0x21;
                                                                                    long start = System.currentTimeMillis();
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        // Equality here compares start with a third,
                                                                                        // separate read, not with the read used by the first
                                                                                        // test.
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Its 0x37 with dateSnapshotA's 0x52 gives 0x65.
                                                                                 */
                                                                                Date dateSnapshotD() {
                                                                                    checksumC = checksumC ^ 0x37;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Applies 0x52, then returns the current moment as a
                                                                                 * new Date.
                                                                                 */
                                                                                Date dateSnapshotA() {
                                                                                    checksumC = checksumC ^ 0x52;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Its 0x31 with spinLoopG's 0x13 gives 0x22.
                                                                                 */
                                                                                void spinLoopB() {
                                                                                    checksumC = checksumC ^ 0x31;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Ten empty iterations after a 0x13 flip.
                                                                                 */
                                                                                void spinLoopG() {
                                                                                    checksumC = checksumC ^ 0x13;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Applies 0x2, which equals 0x4C ^ 0x4E, the joint
                                                                                 * flip of checkClockDirectionE and
                                                                                 * checkClockDirectionB.
                                                                                 */
                                                                                void spinLoopC() {
                                                                                    checksumC = checksumC ^ 0x2;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Its 0x10 with spinLoopA's 0x25 gives 0x35,
                                                                                 * matching throwWrappedFailureG.
                                                                                 */
                                                                                void checkClockDirectionC() {
                                                                                    checksumC = checksumC ^ 0x10;
                                                                                    long start = System.currentTimeMillis();
                                                                                    // A true result needs the clock to step back between
                                                                                    // two consecutive calls.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Flips 0x25 and counts to ten.
                                                                                 */
                                                                                void spinLoopA() {
                                                                                    checksumC = checksumC ^ 0x25;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Prints one line and touches no fields.
                                                                                 */
                                                                                public static void printHelloB(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Its 0x49 with throwWrappedFailureC's 0x5B gives
                                                                                 * 0x12.
                                                                                 */
                                                                                void checkClockDirectionI() {
                                                                                    checksumC = checksumC ^ 0x49;
                                                                                    long start = System.currentTimeMillis();
                                                                                    // As in the other clock checks, each test reads the
                                                                                    // clock anew, so outcomes reflect two different
                                                                                    // later samples.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Applies 0x5B and throws; the flip is kept.
                                                                                 */
                                                                                void throwWrappedFailureC() {
                                                                                    checksumC = checksumC ^ 0x5B;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Its 0x4B with throwWrappedFailureH's 0x1D gives
                                                                                 * 0x56, matching spinLoopD.
                                                                                 */
                                                                                void checkClockDirectionA() {
                                                                                    checksumC = checksumC ^ 0x4B;
                                                                                    long start = System.currentTimeMillis();
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        // Printed on the usual path once the third read
                                                                                        // lands in a later millisecond than start.
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Applies 0x5, equal to 0x1F ^ 0x1A, then returns a
                                                                                 * fresh Date.
                                                                                 */
                                                                                Date dateSnapshotE() {
                                                                                    checksumC = checksumC ^ 0x5;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Flips 0x1D and always throws a RuntimeException.
                                                                                 */
                                                                                void throwWrappedFailureH() {
                                                                                    checksumC = checksumC ^ 0x1D;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Same single-line output as the other greeters.
                                                                                 */
                                                                                public static void printHelloE(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Shares 0x4E with checkClockDirectionB; the XOR
                                                                                 * happens before the throw.
                                                                                 */
                                                                                void throwWrappedFailureB() {
                                                                                    checksumC = checksumC ^ 0x4E;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Its 0x60 with dateSnapshotF's 0x16 gives 0x76.
                                                                                 */
                                                                                void spinLoopH() {
                                                                                    checksumC = checksumC ^ 0x60;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Applies 0x16, then returns a new Date for the
                                                                                 * current millisecond.
                                                                                 */
                                                                                Date dateSnapshotF() {
                                                                                    checksumC = checksumC ^ 0x16;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Its 0x1 is the smallest constant here; with
                                                                                 * spinLoopF's 0x62 the tally moves by 0x63.
                                                                                 */
                                                                                void checkClockDirectionG() {
                                                                                    checksumC = checksumC ^ 0x1;
                                                                                    long start = System.currentTimeMillis();
                                                                                    // Only a backward-set system clock can make this
                                                                                    // read smaller than start.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Prints one line; args may be null.
                                                                                 */
                                                                                public static void printHelloC(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Applies 0x62 and counts to ten.
                                                                                 */
                                                                                void spinLoopF() {
                                                                                    checksumC = checksumC ^ 0x62;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Uses 0x2F like throwWrappedFailureA, so the two
                                                                                 * cancel while both throw.
                                                                                 */
                                                                                void throwWrappedFailureE() {
                                                                                    checksumC = checksumC ^ 0x2F;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Its 0x64 with throwWrappedFailureE's 0x2F gives
                                                                                 * 0x4B, matching checkClockDirectionA, so those
                                                                                 * three calls leave checksumC unchanged.
                                                                                 */
                                                                                void throwWrappedFailureF() {
                                                                                    checksumC = checksumC ^ 0x64;
                                                                                    // The caller receives a RuntimeException whose cause
                                                                                    // is the Exception with message Failed; nothing else
                                                                                    // in the method runs after this line.
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                          }
