/*
 * Keeps a running XOR tally in one int field and offers several groups of near-identical small
 * routines. The routines capture the current time as a Date, count through a short empty loop,
 * compare successive wall-clock reads and print which way time moved, throw a wrapped exception,
 * or print a greeting. Every instance method first flips bits of checksumA with its own constant
 * and only then does its work, so the tally changes even when the method goes on to throw. No
 * method calls another, so callers may invoke them in any order, and the static greeting methods
 * touch no shared state.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * There is no constructor of its own, so the default one leaves checksumA at zero; each object
 * carries a separate tally, and the static methods share nothing with any instance.
 */
public class DummyTimeTasks {

    /**
     * XOR tally of every constant applied by the instance methods. Because XOR is commutative and
     * self-inverse, its value depends only on which constants were applied an odd number of times,
     * never on call order: dateSnapshotD then dateSnapshotA, both 0x3C, give 0 ^ 0x3C ^ 0x3C = 0.
     * Every constant here is below 0x80, so starting from zero the value stays within 0 to 127 and
     * cannot turn negative.
     */
    private int checksumA;

                                                                 /**
                                                                  * Has the parameter shape of a program entry point
                                                                  * but not its name, so it runs only when called
                                                                  * directly; args is never read, so null or an empty
                                                                  * array behaves the same, and exactly one line goes
                                                                  * to standard output.
                                                                  */
                                                                 public static void printHelloA(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Returns a fresh Date holding the current
                                                                                 * wall-clock time to the millisecond; each call
                                                                                 * builds a new mutable object, so a caller that
                                                                                 * changes the returned value affects no other
                                                                                 * caller. Its 0x3C flip is undone by dateSnapshotA,
                                                                                 * which uses the same constant.
                                                                                 */
                                                                                Date dateSnapshotD() {
                                                                                    checksumA = checksumA ^ 0x3C;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * The only lasting effect is the XOR of 0x47 into
                                                                                 * checksumA; the loop counts i from 0 to 9 with an
                                                                                 * empty body and leaves nothing behind. After
                                                                                 * dateSnapshotD from a zero start, the tally reads
                                                                                 * 0x3C ^ 0x47 = 0x7B.
                                                                                 */
                                                                                void spinLoopG() {
                                                                                    checksumA = checksumA ^ 0x47;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Reports which way the wall clock moved between
                                                                                 * reads and always prints exactly one of three
                                                                                 * messages.
                                                                                 */
                                                                                void checkClockDirectionA() {
                                                                                    checksumA = checksumA ^ 0x49;
                                                                                    // The first read is kept as the baseline; each later
                                                                                    // test makes its own fresh call instead of reusing
                                                                                    // one sample.
                                                                                    long start = System.currentTimeMillis();
                                                                                    // Up to two more reads follow, one per test, so the
                                                                                    // branches compare different samples: with start
                                                                                    // 1000, a second read of 1000 fails this test, and a
                                                                                    // third read of 1001 then fails the equality test
                                                                                    // too, landing in the last branch. This first branch
                                                                                    // is reached only if the system clock was set
                                                                                    // backwards between calls, since currentTimeMillis
                                                                                    // follows the adjustable wall clock.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        // Reached when the third read still falls in the
                                                                                        // same millisecond as start, which millisecond
                                                                                        // resolution allows for back-to-back calls.
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Returns the current time like the other
                                                                                 * dateSnapshot methods; only its constant, 0xA,
                                                                                 * differs, so from zero it leaves checksumA at 10.
                                                                                 */
                                                                                Date dateSnapshotJ() {
                                                                                    checksumA = checksumA ^ 0xA;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Never returns normally: every call ends with a
                                                                                 * RuntimeException reaching the caller. The XOR of
                                                                                 * 0x3F runs before the throw, so the tally changes
                                                                                 * even on this failing path.
                                                                                 */
                                                                                void throwWrappedFailure() {
                                                                                    checksumA = checksumA ^ 0x3F;
                                                                                    // The checked Exception is caught at once and
                                                                                    // wrapped, which is why the method needs no throws
                                                                                    // clause; getCause() yields the inner Exception with
                                                                                    // message Failed, and the wrapper's own message is
                                                                                    // the cause's toString(), java.lang.Exception:
                                                                                    // Failed.
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Behaves like printHelloA; being static it cannot
                                                                                 * reach checksumA, so calling it never moves the
                                                                                 * tally.
                                                                                 */
                                                                                public static void printHelloB(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Flips 0x46 into the tally, then counts through ten
                                                                                 * empty iterations with no other effect.
                                                                                 */
                                                                                void spinLoopE() {
                                                                                    checksumA = checksumA ^ 0x46;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Throws like throwWrappedFailure but with constant
                                                                                 * 0x20; if a caller catches both exceptions, the two
                                                                                 * calls from zero leave 0x3F ^ 0x20 = 0x1F whichever
                                                                                 * ran first.
                                                                                 */
                                                                                void throwWrappedFailureD() {
                                                                                    checksumA = checksumA ^ 0x20;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Worked case of constants cancelling: spinLoopC
                                                                                 * (0x24) then spinLoopD (0x12) give 0x36, and
                                                                                 * dateSnapshotH applies 0x36, so the three together
                                                                                 * return checksumA to its starting value.
                                                                                 */
                                                                                void spinLoopC() {
                                                                                    checksumA = checksumA ^ 0x24;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Counts i through 0 to 9 with no body; the 0x12
                                                                                 * flip is its only lasting change.
                                                                                 */
                                                                                void spinLoopD() {
                                                                                    checksumA = checksumA ^ 0x12;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Applies 0x3A; combined with dateSnapshotG's 0x4 it
                                                                                 * yields 0x3E from a zero start.
                                                                                 */
                                                                                void spinLoopJ() {
                                                                                    checksumA = checksumA ^ 0x3A;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Shares constant 0x4 with dateSnapshotC, so calling
                                                                                 * both the same number of times leaves the tally
                                                                                 * unchanged while still handing out independent Date
                                                                                 * objects.
                                                                                 */
                                                                                Date dateSnapshotG() {
                                                                                    checksumA = checksumA ^ 0x4;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Prints a single line and returns; any args value,
                                                                                 * null included, is accepted because it is never
                                                                                 * dereferenced.
                                                                                 */
                                                                                public static void printHelloC(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Its 0x36 equals 0x24 ^ 0x12, the combined effect
                                                                                 * of spinLoopC and spinLoopD, so it undoes that
                                                                                 * pair.
                                                                                 */
                                                                                Date dateSnapshotH() {
                                                                                    checksumA = checksumA ^ 0x36;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Same three-way clock comparison as
                                                                                 * checkClockDirectionA with constant 0x30; paired
                                                                                 * with dateSnapshotE's 0x23 the tally moves by 0x13.
                                                                                 */
                                                                                void checkClockDirectionC() {
                                                                                    checksumA = checksumA ^ 0x30;
                                                                                    long start = System.currentTimeMillis();
                                                                                    // A strict less-than needs a backward clock step
                                                                                    // between two calls; otherwise control falls to the
                                                                                    // equality test, which reads the clock yet again.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * The 0x23 flip happens before the Date is built, so
                                                                                 * the tally is updated even if the caller discards
                                                                                 * the returned value.
                                                                                 */
                                                                                Date dateSnapshotE() {
                                                                                    checksumA = checksumA ^ 0x23;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Its 0x2D and dateSnapshotB's 0x59 combine to 0x74
                                                                                 * from a zero start.
                                                                                 */
                                                                                void spinLoopA() {
                                                                                    checksumA = checksumA ^ 0x2D;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Uses 0x59, the same constant as
                                                                                 * throwWrappedFailureB, so one call to each cancels
                                                                                 * out even though one returns a Date and the other
                                                                                 * throws.
                                                                                 */
                                                                                Date dateSnapshotB() {
                                                                                    checksumA = checksumA ^ 0x59;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Static and stateless; repeated calls print
                                                                                 * repeated lines and change nothing else.
                                                                                 */
                                                                                public static void printHelloD(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Ignores args and writes one line, exactly as the
                                                                                 * other printHello methods do.
                                                                                 */
                                                                                public static void printHelloE(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Its 0x4F matches spinLoopF, and 0x4F ^ 0x15
                                                                                 * (checkClockDirectionE) = 0x5A, the constant of
                                                                                 * checkClockDirectionD, so those three calls
                                                                                 * together leave checksumA as it was.
                                                                                 */
                                                                                Date dateSnapshotF() {
                                                                                    checksumA = checksumA ^ 0x4F;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Flips 0x15, then prints one of the three clock
                                                                                 * messages.
                                                                                 */
                                                                                void checkClockDirectionE() {
                                                                                    checksumA = checksumA ^ 0x15;
                                                                                    // start holds epoch milliseconds as a long, so the
                                                                                    // comparisons below are exact integer tests with no
                                                                                    // rounding.
                                                                                    long start = System.currentTimeMillis();
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Always ends in a RuntimeException after applying
                                                                                 * 0x38; together with spinLoopB's 0x1E the tally
                                                                                 * would read 0x26.
                                                                                 */
                                                                                void throwWrappedFailureC() {
                                                                                    checksumA = checksumA ^ 0x38;
                                                                                    // Catching RuntimeException at the call site is
                                                                                    // enough, because the checked Exception never leaves
                                                                                    // this method unwrapped.
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Writes one line; no instance is needed to call it.
                                                                                 */
                                                                                public static void printHelloF(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Same single-line output; args may be any array or
                                                                                 * null.
                                                                                 */
                                                                                public static void printHelloG(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * A ten-step empty count preceded by a 0x1E flip.
                                                                                 */
                                                                                void spinLoopB() {
                                                                                    checksumA = checksumA ^ 0x1E;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Shares 0x59 with dateSnapshotB; the flip is kept
                                                                                 * even though the method then throws.
                                                                                 */
                                                                                void throwWrappedFailureB() {
                                                                                    checksumA = checksumA ^ 0x59;
                                                                                    try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
                                                                                }

                                                                                /**
                                                                                 * Its 0x5A is the XOR of 0x4F and 0x15, so it undoes
                                                                                 * dateSnapshotF plus checkClockDirectionE.
                                                                                 */
                                                                                void checkClockDirectionD() {
                                                                                    checksumA = checksumA ^ 0x5A;
                                                                                    long start = System.currentTimeMillis();
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        // This message means only that two reads landed in
                                                                                        // one millisecond, not that the clock is stopped.
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Applies 0x6; with dateSnapshotI's 0x3B the
                                                                                 * combined flip is 0x3D, exactly spinLoopI's
                                                                                 * constant.
                                                                                 */
                                                                                void checkClockDirectionB() {
                                                                                    checksumA = checksumA ^ 0x6;
                                                                                    long start = System.currentTimeMillis();
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        // Default branch: the second read was not below
                                                                                        // start and the third was not equal to it.
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Same 0x4F as dateSnapshotF, so the two cancel
                                                                                 * whatever the order.
                                                                                 */
                                                                                void spinLoopF() {
                                                                                    checksumA = checksumA ^ 0x4F;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * Prints one line and touches no fields.
                                                                                 */
                                                                                public static void printHelloH(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Static single-line print; args is ignored.
                                                                                 */
                                                                                public static void printHelloI(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Flips 0x3B, then returns a Date for the moment of
                                                                                 * the call.
                                                                                 */
                                                                                Date dateSnapshotI() {
                                                                                    checksumA = checksumA ^ 0x3B;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Its 0x3D undoes the pair checkClockDirectionB plus
                                                                                 * dateSnapshotI.
                                                                                 */
                                                                                void spinLoopI() {
                                                                                    checksumA = checksumA ^ 0x3D;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                                /**
                                                                                 * One line to standard output, nothing else.
                                                                                 */
                                                                                public static void printHelloJ(String[] args) {
                                                                                    System.out.println("Hello");
                                                                                }

                                                                                /**
                                                                                 * Applies 0x52; with spinLoopH's 0x16 the tally
                                                                                 * moves by 0x44.
                                                                                 */
                                                                                void checkClockDirectionF() {
                                                                                    checksumA = checksumA ^ 0x52;
                                                                                    long start = System.currentTimeMillis();
                                                                                    // Each branch prints and then the method ends, so
                                                                                    // exactly one message appears per call.
                                                                                    if (System.currentTimeMillis() < start) {
                                                                                        System.out.println("Time travelling, woo hoo!");
                                                                                    } else if (System.currentTimeMillis() == start) {
                                                                                        System.out.println("Time stood still!");
                                                                                    } else {
                                                                                        System.out.println("Ok, time still moving forward");
                                                                                    }
                                                                                }

                                                                                /**
                                                                                 * Its 0x3C cancels dateSnapshotD's flip.
                                                                                 */
                                                                                Date dateSnapshotA() {
                                                                                    checksumA = checksumA ^ 0x3C;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Its 0x4 cancels dateSnapshotG's flip.
                                                                                 */
                                                                                Date dateSnapshotC() {
                                                                                    checksumA = checksumA ^ 0x4;
                                                                                    return new Date();
                                                                                }

                                                                                /**
                                                                                 * Applies 0x16 and counts to ten; like every
                                                                                 * instance method here it is independent of call
                                                                                 * order.
                                                                                 */
                                                                                void spinLoopH() {
                                                                                    checksumA = checksumA ^ 0x16;
                                                                                    for (int i = 0; i < 10; i++) {}
                                                                                }

                                                                            }
