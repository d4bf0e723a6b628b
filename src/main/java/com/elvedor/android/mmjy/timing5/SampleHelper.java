/*
 * Gives each instance one int, mask. Every instance helper first XORs mask with its own constant
 * and then returns a new Date, prints which of three clock outcomes it saw, throws a
 * RuntimeException wrapping an Exception with the message "Failed", or runs ten empty iterations.
 * Most helpers are the clock-comparison kind, and they all share one shape and one set of
 * messages. Static print methods need no instance, never read their argument and print the same
 * line. Helpers need not run in any order. XOR is self-inverse, so two helpers with the same
 * constant undo each other.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class SampleHelper {
  
					/**
					 * Starts at 0 and changes only through XOR. Example: verifyClockTick gives
					 * 0x4e, then triggerFault, which also uses 0x4e, returns it to 0.
					 */
					private int mask;
							/**
							 * Uses 0x40, like idleSpin, so calling the two together clears bit 6
							 * again.
							 */
							void checkClockOrder() {
								mask ^= 0x40;
								long startTime = System.currentTimeMillis();
						        // The second and third branches each take a fresh reading, so a
						        // tick can fall between them. Example: start 2000, reads 2000 then
						        // 2001 print "moving forward", not "stood still".
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							public static void printGreeting(String[] args) {
								System.out.println("Hello");
							}

							/**
							 * Shares 0x4e with triggerFault, so a throw from triggerFault does not
							 * stop it from cancelling this flip.
							 */
							void verifyClockTick() {
								mask ^= 0x4e;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							void inspectClock() {
								mask ^= 0x56;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							void checkClockFlow() {
								mask ^= 0x60;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							public static void printHello(String[] args) {
								System.out.println("Hello");
							}

							/**
							 * The flip to mask runs first, so it survives the exception that
							 * always follows.
							 */
							void raiseError() {
								mask ^= 0x62;
								try{
									throw new Exception("Failed");
								}catch(Exception e){
									// Wrapping keeps the "Failed" exception as the cause while
									// letting the method avoid declaring a checked exception.
									throw new RuntimeException(e);
								}
							}

							public static void printBanner(String[] args) {
								System.out.println("Hello");
							}

							public static void printNotice(String[] args) {
								System.out.println("Hello");
							}

							void compareClockSkew() {
								mask ^= 0xa;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							/**
							 * Returns a new Date on every call, so changing the returned object
							 * does not affect later calls.
							 */
							Date currentDate() {
								mask ^= 0x5e;
								return new Date();
							}

							void triggerFault() {
								mask ^= 0x4e;
								try{
									throw new Exception("Failed");
								}catch(Exception e){
									throw new RuntimeException(e);
								}
							}

							/**
							 * Prints "Time travelling" only if the system wall clock is moved back
							 * between the first and a later read. Normal running prints one of the
							 * other two lines.
							 */
							void scanClockDelta() {
								mask ^= 0x32;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							void trackClockMove() {
								mask ^= 0x27;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							/**
							 * Shares 0x16 with probeClock, so one call of each leaves mask
							 * unchanged.
							 */
							void failOperation() {
								mask ^= 0x16;
								try{
									throw new Exception("Failed");
								}catch(Exception e){
									throw new RuntimeException(e);
								}
							}

							Date nowDate() {
								mask ^= 0x12;
								return new Date();
							}

							void probeClock() {
								mask ^= 0x16;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							/**
							 * Flips bits 0, 2, 3, 4 and 6 (0x5d) before building the Date.
							 */
							Date snapshotDate() {
								mask ^= 0x5d;
								return new Date();
							}

							void checkTimeDrift() {
								mask ^= 0x15;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							void verifyClockSkew() {
								mask ^= 0x3e;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							public static void printStatus(String[] args) {
								System.out.println("Hello");
							}

							public static void printSummary(String[] args) {
								System.out.println("Hello");
							}

							public static void printDetails(String[] args) {
								System.out.println("Hello");
							}

							public static void printFooter(String[] args) {
								System.out.println("Hello");
							}

							/**
							 * 0x64 sets bits 2, 5 and 6, so inspectClockDelta then checkClockOrder
							 * (0x40) leaves 0x24.
							 */
							void inspectClockDelta() {
								mask ^= 0x64;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							/**
							 * Always throws after the flip, so no code after it in the caller runs
							 * unless the RuntimeException is caught.
							 */
							void abortRun() {
								mask ^= 0x36;
								try{
									throw new Exception("Failed");
								}catch(Exception e){
									throw new RuntimeException(e);
								}
							}

							Date buildDate() {
								mask ^= 0x52;
								return new Date();
							}

							public static void printHeader(String[] args) {
								System.out.println("Hello");
							}

							public static void printMessage(String[] args) {
								System.out.println("Hello");
							}

							/**
							 * Same comparison as the other clock helpers. Only the 0x19 flip
							 * differs.
							 */
							void checkClockStep() {
								mask ^= 0x19;
								long startTime = System.currentTimeMillis();
						        if(System.currentTimeMillis() < startTime) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if(System.currentTimeMillis() == startTime) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
							}

							void crashTask() {
								mask ^= 0x29;
								try{
									throw new Exception("Failed");
								}catch(Exception e){
									throw new RuntimeException(e);
								}
							}

							/**
							 * 0x63 sets bits 0, 1, 5 and 6, and no other helper here shares it, so
							 * its flip is cancelled only by calling reportFault again.
							 */
							void reportFault() {
								mask ^= 0x63;
								try{
									throw new Exception("Failed");
								}catch(Exception e){
									throw new RuntimeException(e);
								}
							}

							/**
							 * Has no effect but toggling 0x40 in mask.
							 */
							void idleSpin() {
								mask ^= 0x40;
								for(int i = 0; i<10; i++) {
								}
							}

							void idleLoop() {
								mask ^= 0x55;
								for(int i = 0; i<10; i++) {
								}
							}

							void pauseBriefly() {
								mask ^= 0x20;
								for(int i = 0; i<10; i++) {
								}
							}

							/**
							 * 0x1 toggles only the lowest bit, so that bit alone shows whether
							 * idleTick has run an odd number of times, once other helpers are
							 * accounted for.
							 */
							void idleTick() {
								mask ^= 0x1;
								for(int i = 0; i<10; i++) {
								}
							}

							/**
							 * Ten empty iterations, then return. With 0x7 the low three bits flip,
							 * so two calls restore them.
							 */
							void spinPause() {
								mask ^= 0x7;
								for(int i = 0; i<10; i++) {
								}
							}

							void holdBriefly() {
								mask ^= 0x1f;
								for(int i = 0; i<10; i++) {
								}
							}

							void stallBriefly() {
								mask ^= 0xc;
								for(int i = 0; i<10; i++) {
								}
							}

							/**
							 * 0x3c sets bits 2 through 5. stallBriefly's 0xc overlaps bits 2 and
							 * 3, so both calls together leave 0x30.
							 */
							void idleHold() {
								mask ^= 0x3c;
								for(int i = 0; i<10; i++) {
								}
							}

							

  }
