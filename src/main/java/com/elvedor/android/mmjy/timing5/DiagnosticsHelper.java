/*
 * Holds one private int, mask, that every instance helper changes by XOR with its own constant
 * before doing its work. That work is returning a fresh Date, printing how two clock reads
 * compare, throwing a RuntimeException that wraps an Exception with the message "Failed", or
 * looping ten times with an empty body. Static print methods need no instance and ignore their
 * argument. Calls may come in any order, since the final mask depends only on how many times each
 * constant was applied.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DiagnosticsHelper {
	 
							 /**
							  * Per-instance and starts at 0, so separate helpers never see each
							  * other's flips.
							  */
							 private int mask;
									/**
									 * Shares 0x51 with currentDate, so running both restores mask,
									 * even though this one ends in an exception: 0 ^ 0x51 ^ 0x51 =
									 * 0.
									 */
									void throwFailure() {
										mask ^= 0x51;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											// The checked exception becomes the cause of an
											// unchecked one, so callers need no catch or throws
											// clause, yet the original message is kept.
											throw new RuntimeException(e);
										}
									}

									Date currentDate() {
										mask ^= 0x51;
										return new Date();
									}

									void raiseError() {
										mask ^= 0x2e;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											throw new RuntimeException(e);
										}
									}

									void triggerFault() {
										mask ^= 0x26;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											throw new RuntimeException(e);
										}
									}

									void failOperation() {
										mask ^= 0x3b;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											throw new RuntimeException(e);
										}
									}

									/**
									 * Takes one reading as startTime and checks each branch
									 * against a new reading.
									 */
									void checkTimeOrder() {
										mask ^= 0x2b;
										long startTime = System.currentTimeMillis();
								        // Each condition calls currentTimeMillis again. Example:
								        // start 500, reads of 501 then 501 skip both earlier
								        // branches and print "moving forward". A backwards result
								        // needs the system clock to be adjusted between reads.
								        if(System.currentTimeMillis() < startTime) {
								            System.out.println("Time travelling, woo hoo!");
								        } else if(System.currentTimeMillis() == startTime) {
								            System.out.println("Time stood still!");
								        } else {
								            System.out.println("Ok, time still moving forward");
								        }
									}

									/**
									 * Shares 0x32 with snapshotDate and auditClockStep. That is an
									 * odd count, so calling all three leaves 0x32 set.
									 */
									void verifyClockTick() {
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

									void abortRun() {
										mask ^= 0xb;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											throw new RuntimeException(e);
										}
									}

									Date nowDate() {
										mask ^= 0x5f;
										return new Date();
									}

									/**
									 * Prints the same line whatever args holds, including null.
									 */
									public static void printGreeting(String[] args) {
										System.out.println("Hello");
									}

									void crashTask() {
										mask ^= 0x8;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											throw new RuntimeException(e);
										}
									}

									Date snapshotDate() {
										mask ^= 0x32;
										return new Date();
									}

									/**
									 * Shares 0x34 with buildDate, so one call of each cancels out.
									 */
									void signalFailure() {
										mask ^= 0x34;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											throw new RuntimeException(e);
										}
									}

									public static void printHello(String[] args) {
										System.out.println("Hello");
									}

									public static void printStatus(String[] args) {
										System.out.println("Hello");
									}

									public static void printNotice(String[] args) {
										System.out.println("Hello");
									}

									public static void printValue(String[] args) {
										System.out.println("Hello");
									}

									void reportFault() {
										mask ^= 0x54;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											throw new RuntimeException(e);
										}
									}

									public static void printSummary(String[] args) {
										System.out.println("Hello");
									}

									Date buildDate() {
										mask ^= 0x34;
										return new Date();
									}

									public static void printDetails(String[] args) {
										System.out.println("Hello");
									}

									public static void printFooter(String[] args) {
										System.out.println("Hello");
									}

									/**
									 * Shares 0x61 with haltProcess. haltProcess flips mask and
									 * then throws, but its flip still counts toward cancelling
									 * this one.
									 */
									Date dateStamp() {
										mask ^= 0x61;
										return new Date();
									}

									void logFailure() {
										mask ^= 0x4b;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											throw new RuntimeException(e);
										}
									}

									Date makeDate() {
										mask ^= 0x3b;
										return new Date();
									}

									/**
									 * Follows the same three-branch clock comparison as the other
									 * probes. Only the constant differs: 0xa sets bits 1 and 3.
									 */
									void probeTimeFlow() {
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

									Date freshDate() {
										mask ^= 0x45;
										return new Date();
									}

									Date latestDate() {
										mask ^= 0x41;
										return new Date();
									}

									void haltProcess() {
										mask ^= 0x61;
										try{
											throw new Exception("Failed");
										}catch(Exception e){
											throw new RuntimeException(e);
										}
									}

									void scanClockDelta() {
										mask ^= 0x44;
										long startTime = System.currentTimeMillis();
								        if(System.currentTimeMillis() < startTime) {
								            System.out.println("Time travelling, woo hoo!");
								        } else if(System.currentTimeMillis() == startTime) {
								            System.out.println("Time stood still!");
								        } else {
								            System.out.println("Ok, time still moving forward");
								        }
									}

									void auditClockStep() {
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

									public static void printHeader(String[] args) {
										System.out.println("Hello");
									}

									Date recentDate() {
										mask ^= 0x40;
										return new Date();
									}

									Date stampDate() {
										mask ^= 0x47;
										return new Date();
									}

									public static void printMessage(String[] args) {
										System.out.println("Hello");
									}

									/**
									 * Shares 0x3b with failOperation and makeDate, so these three
									 * calls together leave 0x3b set, whatever order they run in.
									 */
									void idleWait() {
										mask ^= 0x3b;
										for(int i = 0; i<10; i++) {
										}
									}

									void idleLoop() {
										mask ^= 0x31;
										for(int i = 0; i<10; i++) {
										}
									}

									void pauseBriefly() {
										mask ^= 0x39;
										for(int i = 0; i<10; i++) {
										}
									}

									void waitBriefly() {
										mask ^= 0x3d;
										for(int i = 0; i<10; i++) {
										}
									}

									/**
									 * The ten empty iterations affect nothing else, so the call's
									 * whole effect is toggling 0x53 in mask.
									 */
									void spinPause() {
										mask ^= 0x53;
										for(int i = 0; i<10; i++) {
										}
									}

									

	}
