/*
 * Runs a fixed network of bitwise operations over the numbered registers of a CipherState. Every
 * step combines two registers with one of AND, AND-NOT, OR or XOR and writes the result back into
 * a register, so each bit position is worked out on its own. The network moves through stages. In
 * each stage one register receives a result through an XOR with its own earlier value, a few
 * registers are combined pairwise in recycled temporaries, and a result is folded into the
 * register that drives the next stage. Because temporaries are overwritten many times and most
 * driving registers are read both before and after their own update, the statement order carries
 * the meaning.
 */
package unnamed;

/**
 * Holds a single CipherState and rewrites its registers each time process runs; nothing else is
 * stored, so all effects of a call live in that state object.
 */
final class BitslicedSubstitution implements BlockOperation {

    /**
     * Only the constructor assigns this reference. The object is shared, so register changes made
     * by process are seen through every other reference to the same CipherState.
     */
    private CipherState state;

    /**
     * Stores the reference as given, with no null check; a null state fails only once process
     * first reads a register, with a NullPointerException.
     */
    BitslicedSubstitution(CipherState state) {
        this.state = state;
    }

    /**
     * Straight-line code with no branches or loops, so every call performs the same sequence of
     * operations whatever the register values. Calling it twice differs from calling it once:
     * registers such as r45, r30, r0 and r34 are updated by XOR with their own previous contents.
     * Several stages also begin from registers that still hold whatever the state carried on
     * entry.
     */
    @Override
    public final void process(byte[] input, byte[] output) {
        // Bitsliced boolean network applied in place to the shared state registers.
        this.state.r67 = this.state.r67 & ~this.state.r34;
        this.state.r67 = this.state.r139 ^ this.state.r67;
        this.state.r67 = this.state.r105 | this.state.r67;
        this.state.r67 = this.state.r69 ^ this.state.r67;
        // r64 is accumulated first and the new r64 is then folded into r45. Swapping these two
        // steps would fold r64's entry value into r45 instead, changing r45 and everything later
        // built from it.
        this.state.r64 = this.state.r67 ^ this.state.r64;
        this.state.r45 = this.state.r64 ^ this.state.r45;
        // A second short chain is seeded from r2, r114, r94, r34 and r152 and XORed into r96,
        // which r10 then masks and r141 rebases before it is folded into r43. r96, r114 and r141
        // serve only as scratch here; their later contents come from the reassignments below.
        this.state.r114 = this.state.r2 | this.state.r114;
        this.state.r114 = this.state.r94 ^ this.state.r114;
        this.state.r114 = this.state.r114 | this.state.r34;
        this.state.r114 = this.state.r152 ^ this.state.r114;
        this.state.r96 = this.state.r114 ^ this.state.r96;
        this.state.r96 = this.state.r10 & this.state.r96;
        this.state.r96 = this.state.r141 ^ this.state.r96;
        this.state.r43 = this.state.r96 ^ this.state.r43;
        // The r116 ^ r78 value is folded into r30, a main input of the next stage. r78 is reused
        // at once to hold r30 & r0, so the accumulated r78 survives only inside r30.
        this.state.r78 = this.state.r116 ^ this.state.r78;
        this.state.r30 = this.state.r78 ^ this.state.r30;
        this.state.r78 = this.state.r30 & this.state.r0;
        // Up to the update of r9, the network forms the two-input combinations of r30 and r0 (AND,
        // AND-NOT both ways, OR, XOR) and mixes them with r62, r54, r38 and r46. Registers such as
        // r116, r96 and r141 are recycled, so every read takes the nearest assignment above it,
        // not the entry value.
        this.state.r116 = this.state.r62 & ~this.state.r78;
        this.state.r96 = this.state.r62 & this.state.r78;
        this.state.r141 = this.state.r62 & this.state.r78;
        this.state.r141 = this.state.r54 & ~this.state.r141;
        this.state.r114 = this.state.r54 & this.state.r78;
        // Since r78 now equals r30 & r0, r0 & ~r78 reduces to r0 & ~r30. With r0 = 1 and r30 = 1
        // the lane gives 0; with r0 = 1 and r30 = 0 it gives 1.
        this.state.r152 = this.state.r0 & ~this.state.r78;
        // The product r62 & ~r152 is written separately into r94, r64, r67 and finally r152
        // itself, because each copy is extended differently afterwards. Writing r152 must come
        // last: once r152 holds the product, the original expression can no longer be formed.
        this.state.r94 = this.state.r62 & ~this.state.r152;
        this.state.r64 = this.state.r62 & ~this.state.r152;
        this.state.r64 = this.state.r30 ^ this.state.r64;
        this.state.r67 = this.state.r62 & ~this.state.r152;
        this.state.r67 = this.state.r78 ^ this.state.r67;
        this.state.r67 = this.state.r67 | this.state.r54;
        this.state.r152 = this.state.r62 & ~this.state.r152;
        // A side chain of r30 with r160, r163, r38, r108, r59 and r6 builds r69 and r139. Here r6
        // masks through AND-NOT, and r139 is kept until r96 is assembled further down.
        this.state.r69 = this.state.r30 | this.state.r160;
        this.state.r69 = this.state.r163 ^ this.state.r69;
        this.state.r69 = this.state.r69 ^ this.state.r38;
        this.state.r139 = this.state.r108 & ~this.state.r30;
        this.state.r139 = this.state.r139 & this.state.r38;
        this.state.r139 = this.state.r163 ^ this.state.r139;
        this.state.r139 = this.state.r139 & ~this.state.r6;
        this.state.r139 = this.state.r69 ^ this.state.r139;
        this.state.r69 = this.state.r160 & ~this.state.r30;
        this.state.r69 = this.state.r59 ^ this.state.r69;
        this.state.r69 = this.state.r69 & this.state.r38;
        this.state.r97 = this.state.r30 | this.state.r0;
        // r62 & ~r97 followed by XOR with r97 equals r62 | r97. In a lane where r97 = 1 the result
        // is 1; where r97 = 0 it is r62. The result is then cleared wherever r54 is set.
        this.state.r87 = this.state.r62 & ~this.state.r97;
        this.state.r87 = this.state.r97 ^ this.state.r87;
        this.state.r87 = this.state.r54 & ~this.state.r87;
        this.state.r111 = this.state.r62 & this.state.r97;
        this.state.r111 = this.state.r30 ^ this.state.r111;
        this.state.r114 = this.state.r111 ^ this.state.r114;
        this.state.r114 = this.state.r38 | this.state.r114;
        this.state.r111 = this.state.r54 & this.state.r111;
        // r162 and the r116 update both read r97 while it is still r30 | r0. The very next step
        // overwrites r97 with r116 ^ r54, so these reads cannot move below it.
        this.state.r162 = this.state.r97 | this.state.r54;
        this.state.r116 = this.state.r97 ^ this.state.r116;
        this.state.r97 = this.state.r116 ^ this.state.r54;
        this.state.r18 = this.state.r30 & ~this.state.r0;
        this.state.r152 = this.state.r18 ^ this.state.r152;
        this.state.r152 = this.state.r152 & ~this.state.r54;
        this.state.r152 = this.state.r153 ^ this.state.r152;
        this.state.r130 = this.state.r18 ^ this.state.r62;
        this.state.r111 = this.state.r130 ^ this.state.r111;
        this.state.r130 = this.state.r18 & ~this.state.r54;
        this.state.r130 = this.state.r116 ^ this.state.r130;
        this.state.r130 = this.state.r38 | this.state.r130;
        this.state.r96 = this.state.r18 ^ this.state.r96;
        this.state.r116 = this.state.r62 & this.state.r18;
        this.state.r116 = this.state.r78 ^ this.state.r116;
        this.state.r116 = this.state.r54 & ~this.state.r116;
        this.state.r116 = this.state.r96 ^ this.state.r116;
        this.state.r116 = this.state.r116 & ~this.state.r38;
        this.state.r116 = this.state.r97 ^ this.state.r116;
        this.state.r18 = this.state.r62 & this.state.r18;
        // From here r97 holds r30 ^ r0. r18, so far r30 & ~r0, is first narrowed by r62 and then
        // XORed with this new r97. The second write reads the first, so their order is fixed.
        this.state.r97 = this.state.r30 ^ this.state.r0;
        this.state.r18 = this.state.r97 ^ this.state.r18;
        this.state.r67 = this.state.r18 ^ this.state.r67;
        this.state.r67 = this.state.r67 & ~this.state.r38;
        this.state.r96 = this.state.r62 & this.state.r97;
        this.state.r96 = this.state.r78 ^ this.state.r96;
        this.state.r99 = this.state.r62 & ~this.state.r97;
        this.state.r99 = this.state.r78 ^ this.state.r99;
        // r60 & ~r30 followed by XOR with r60 gives r60 & r30: r60 = 1, r30 = 1 yields 1, and r60
        // = 1, r30 = 0 yields 0. The chain then alternates r38, r6 and r30 and ends with r14
        // AND-NOT the result, leaving r78 for the later r29 update.
        this.state.r78 = this.state.r60 & ~this.state.r30;
        this.state.r78 = this.state.r60 ^ this.state.r78;
        this.state.r78 = this.state.r78 & this.state.r38;
        this.state.r78 = this.state.r30 ^ this.state.r78;
        this.state.r78 = this.state.r78 & ~this.state.r6;
        this.state.r78 = this.state.r30 ^ this.state.r78;
        this.state.r78 = this.state.r14 & ~this.state.r78;
        // r147 = r0 & ~r30 completes the combinations of r30 and r0. r62 & r147 is then formed
        // once for r144 and twice for r99, each copy feeding a different continuation, because r99
        // is overwritten between its uses.
        this.state.r147 = this.state.r0 & ~this.state.r30;
        this.state.r144 = this.state.r62 & this.state.r147;
        this.state.r66 = this.state.r54 & ~this.state.r144;
        this.state.r66 = this.state.r64 ^ this.state.r66;
        this.state.r66 = this.state.r38 | this.state.r66;
        this.state.r66 = this.state.r111 ^ this.state.r66;
        this.state.r144 = this.state.r54 & this.state.r144;
        this.state.r144 = this.state.r99 ^ this.state.r144;
        this.state.r99 = this.state.r62 & this.state.r147;
        this.state.r99 = this.state.r97 ^ this.state.r99;
        this.state.r141 = this.state.r99 ^ this.state.r141;
        this.state.r141 = this.state.r38 | this.state.r141;
        this.state.r99 = this.state.r62 & this.state.r147;
        this.state.r99 = this.state.r147 ^ this.state.r99;
        this.state.r99 = this.state.r54 & this.state.r99;
        this.state.r99 = this.state.r18 ^ this.state.r99;
        this.state.r130 = this.state.r99 ^ this.state.r130;
        // r46 selects per lane. Where r46 is 0 the next XOR leaves r130 equal to r66; where r46 is
        // 1 the lane becomes r66 ^ r99 ^ the previous r130.
        this.state.r130 = this.state.r46 & this.state.r130;
        this.state.r130 = this.state.r66 ^ this.state.r130;
        // The first output of this stage lands in r121, which at once gates three registers: r161
        // gains r121's set lanes, r76 loses them, and r130 is restarted as r121 | r157.
        this.state.r121 = this.state.r130 ^ this.state.r121;
        this.state.r161 = this.state.r121 | this.state.r161;
        this.state.r76 = this.state.r76 & ~this.state.r121;
        this.state.r130 = this.state.r121 | this.state.r157;
        this.state.r66 = this.state.r54 & this.state.r147;
        this.state.r66 = this.state.r153 ^ this.state.r66;
        this.state.r66 = this.state.r66 & ~this.state.r38;
        this.state.r66 = this.state.r144 ^ this.state.r66;
        this.state.r66 = this.state.r46 & ~this.state.r66;
        this.state.r66 = this.state.r116 ^ this.state.r66;
        // The second output is folded into r9, opening a sub-network over r9, r134, r115 and r89.
        // r66 is reused first as r9 & r134 and later as r9 & ~r134.
        this.state.r9 = this.state.r66 ^ this.state.r9;
        this.state.r66 = this.state.r9 & this.state.r134;
        // r116 and r144 both start as r66 & ~r115 because each is extended by different partners
        // later on.
        this.state.r116 = this.state.r66 & ~this.state.r115;
        this.state.r144 = this.state.r66 & ~this.state.r115;
        this.state.r137 = this.state.r66 ^ this.state.r137;
        this.state.r66 = this.state.r9 & ~this.state.r134;
        this.state.r153 = this.state.r66 & ~this.state.r115;
        this.state.r153 = this.state.r66 ^ this.state.r153;
        // r66 is r9 & ~r134 at this point, so r99 becomes (r9 & ~r134) ^ r115. r89 then splits it
        // into r18 and r97.
        this.state.r99 = this.state.r66 ^ this.state.r115;
        this.state.r18 = this.state.r89 & ~this.state.r99;
        this.state.r97 = this.state.r89 & this.state.r99;
        this.state.r97 = this.state.r137 ^ this.state.r97;
        this.state.r66 = this.state.r66 & this.state.r89;
        this.state.r66 = this.state.r153 ^ this.state.r66;
        // r153 is reused as r134 ^ r9 only after its previous contents have gone into r66 a few
        // steps above.
        this.state.r153 = this.state.r134 ^ this.state.r9;
        this.state.r137 = this.state.r153 & ~this.state.r89;
        this.state.r151 = this.state.r153 ^ this.state.r151;
        this.state.r111 = this.state.r89 & this.state.r151;
        this.state.r64 = this.state.r89 & ~this.state.r151;
        this.state.r64 = this.state.r9 ^ this.state.r64;
        // (r134 | r9) & ~r9 gives r134 & ~r9. For r134 = 1, r9 = 0 the lane is 1; whenever r9 = 1
        // it is 0. r151 is later set to the same value independently.
        this.state.r74 = this.state.r134 | this.state.r9;
        this.state.r124 = this.state.r74 & ~this.state.r9;
        this.state.r143 = this.state.r89 | this.state.r124;
        this.state.r143 = this.state.r99 ^ this.state.r143;
        // r164 is read with its entry value. The new r164 is then masked by r89 both into r124 and
        // in place, and the masked copy is later combined with r116.
        this.state.r164 = this.state.r124 ^ this.state.r164;
        this.state.r124 = this.state.r164 & this.state.r89;
        this.state.r124 = this.state.r9 ^ this.state.r124;
        this.state.r164 = this.state.r164 & this.state.r89;
        this.state.r116 = this.state.r74 ^ this.state.r116;
        this.state.r164 = this.state.r116 ^ this.state.r164;
        this.state.r86 = this.state.r74 ^ this.state.r86;
        this.state.r86 = this.state.r86 & ~this.state.r89;
        this.state.r116 = this.state.r9 & ~this.state.r115;
        this.state.r116 = this.state.r134 ^ this.state.r116;
        this.state.r116 = this.state.r116 & ~this.state.r89;
        this.state.r116 = this.state.r151 ^ this.state.r116;
        this.state.r151 = this.state.r134 & ~this.state.r9;
        this.state.r144 = this.state.r151 ^ this.state.r144;
        this.state.r18 = this.state.r144 ^ this.state.r18;
        this.state.r144 = this.state.r151 & ~this.state.r115;
        this.state.r144 = this.state.r74 ^ this.state.r144;
        this.state.r111 = this.state.r144 ^ this.state.r111;
        this.state.r137 = this.state.r144 ^ this.state.r137;
        this.state.r151 = this.state.r151 & ~this.state.r115;
        this.state.r151 = this.state.r9 ^ this.state.r151;
        this.state.r158 = this.state.r151 ^ this.state.r158;
        this.state.r151 = this.state.r9 ^ this.state.r115;
        this.state.r151 = this.state.r89 | this.state.r151;
        this.state.r151 = this.state.r153 ^ this.state.r151;
        this.state.r94 = this.state.r147 ^ this.state.r94;
        this.state.r94 = this.state.r54 & this.state.r94;
        this.state.r94 = this.state.r96 ^ this.state.r94;
        this.state.r67 = this.state.r94 ^ this.state.r67;
        // These three steps form a per-lane choice. Where r38 is 1 the result is r126; where r38
        // is 0 it is r30. For example, r126 = 1, r30 = 0, r38 = 0 gives 0. r6 is then ORed in.
        this.state.r94 = this.state.r126 ^ this.state.r30;
        this.state.r94 = this.state.r94 & ~this.state.r38;
        this.state.r94 = this.state.r126 ^ this.state.r94;
        this.state.r94 = this.state.r6 | this.state.r94;
        // r126 can be reused as r60 & ~r30 only because its earlier value was consumed by the
        // choice just above.
        this.state.r126 = this.state.r60 & ~this.state.r30;
        this.state.r65 = this.state.r126 ^ this.state.r65;
        this.state.r65 = this.state.r6 | this.state.r65;
        this.state.r96 = this.state.r126 & this.state.r38;
        this.state.r96 = this.state.r163 ^ this.state.r96;
        this.state.r96 = this.state.r6 | this.state.r96;
        this.state.r96 = this.state.r126 ^ this.state.r96;
        this.state.r96 = this.state.r14 & this.state.r96;
        this.state.r96 = this.state.r139 ^ this.state.r96;
        // r96 is XORed directly with r33 rather than with its own earlier value. From here r96
        // drives a sub-network over r41, r57 and r3, and also gates results of the r9 sub-network.
        this.state.r96 = this.state.r96 ^ this.state.r33;
        this.state.r164 = this.state.r164 & ~this.state.r96;
        this.state.r164 = this.state.r137 ^ this.state.r164;
        // r137 still held a value from the r9 sub-network when r164 read it one step earlier.
        // Moving this reassignment up would change r164.
        this.state.r137 = this.state.r96 & ~this.state.r41;
        this.state.r139 = this.state.r57 & this.state.r137;
        // r139 must take r57 & r137 before r137 becomes r137 ^ r57 on the next step.
        this.state.r137 = this.state.r137 ^ this.state.r57;
        this.state.r13 = this.state.r137 ^ this.state.r13;
        this.state.r158 = this.state.r158 | this.state.r96;
        this.state.r137 = this.state.r41 | this.state.r96;
        this.state.r126 = this.state.r57 & ~this.state.r137;
        this.state.r126 = this.state.r96 ^ this.state.r126;
        this.state.r126 = this.state.r126 & this.state.r3;
        this.state.r163 = this.state.r57 & this.state.r137;
        this.state.r147 = this.state.r57 & ~this.state.r137;
        this.state.r153 = this.state.r3 & ~this.state.r147;
        this.state.r153 = this.state.r128 ^ this.state.r153;
        // r137 is r41 | r96 here, so r137 & ~r96 reduces to r41 & ~r96. For r41 = 1, r96 = 0 the
        // lane is 1.
        this.state.r128 = this.state.r137 & ~this.state.r96;
        this.state.r144 = this.state.r137 ^ this.state.r57;
        this.state.r74 = this.state.r3 | this.state.r144;
        this.state.r131 = this.state.r137 ^ this.state.r131;
        this.state.r126 = this.state.r131 ^ this.state.r126;
        this.state.r131 = this.state.r96 & this.state.r41;
        this.state.r99 = this.state.r3 | this.state.r131;
        this.state.r100 = this.state.r131 ^ this.state.r57;
        this.state.r100 = this.state.r100 ^ this.state.r3;
        this.state.r138 = this.state.r96 & ~this.state.r131;
        this.state.r139 = this.state.r138 ^ this.state.r139;
        this.state.r72 = this.state.r138 ^ this.state.r72;
        this.state.r72 = this.state.r3 | this.state.r72;
        this.state.r72 = this.state.r57 ^ this.state.r72;
        this.state.r150 = this.state.r138 ^ this.state.r150;
        this.state.r138 = this.state.r3 & ~this.state.r150;
        // r106 = r41 ^ r96 feeds three branches: r163, r155 and r150 read it before it is rebuilt
        // in place through r57 & ~r106.
        this.state.r106 = this.state.r41 ^ this.state.r96;
        this.state.r163 = this.state.r106 ^ this.state.r163;
        this.state.r163 = this.state.r3 | this.state.r163;
        this.state.r155 = this.state.r57 & this.state.r106;
        this.state.r155 = this.state.r131 ^ this.state.r155;
        this.state.r155 = this.state.r155 & ~this.state.r3;
        this.state.r155 = this.state.r150 ^ this.state.r155;
        this.state.r150 = this.state.r57 & this.state.r106;
        this.state.r150 = this.state.r128 ^ this.state.r150;
        this.state.r150 = this.state.r3 & ~this.state.r150;
        this.state.r106 = this.state.r57 & ~this.state.r106;
        this.state.r106 = this.state.r137 ^ this.state.r106;
        this.state.r106 = this.state.r3 | this.state.r106;
        this.state.r106 = this.state.r147 ^ this.state.r106;
        // r79 absorbs r96 into its entry value, and r163 and r127 absorb the new r79 straight
        // away.
        this.state.r79 = this.state.r96 ^ this.state.r79;
        this.state.r163 = this.state.r79 ^ this.state.r163;
        this.state.r127 = this.state.r79 ^ this.state.r127;
        // The r9 sub-network results held in r124, r18, r64, r111 and r86 are each gated by r96
        // (OR or AND-NOT) and XORed with a partner, joining the two sub-networks.
        this.state.r124 = this.state.r96 | this.state.r124;
        this.state.r124 = this.state.r66 ^ this.state.r124;
        this.state.r66 = this.state.r3 & ~this.state.r96;
        this.state.r66 = this.state.r139 ^ this.state.r66;
        this.state.r18 = this.state.r18 & ~this.state.r96;
        this.state.r18 = this.state.r97 ^ this.state.r18;
        this.state.r64 = this.state.r64 & ~this.state.r96;
        this.state.r64 = this.state.r151 ^ this.state.r64;
        // r57 & ~r96 followed by XOR with r96 gives r57 | r96. In a lane where r96 = 1 the result
        // is 1; otherwise it is r57.
        this.state.r151 = this.state.r57 & ~this.state.r96;
        this.state.r151 = this.state.r96 ^ this.state.r151;
        this.state.r150 = this.state.r151 ^ this.state.r150;
        this.state.r151 = this.state.r3 | this.state.r151;
        this.state.r111 = this.state.r111 & ~this.state.r96;
        this.state.r111 = this.state.r116 ^ this.state.r111;
        this.state.r86 = this.state.r96 | this.state.r86;
        this.state.r86 = this.state.r143 ^ this.state.r86;
        // A new use of r30 with r75, r59, r108, r160, r71 and r38. r59's entry value enters
        // through r143 before r59 itself is overwritten with r143 & r38.
        this.state.r143 = this.state.r75 & ~this.state.r30;
        this.state.r143 = this.state.r59 ^ this.state.r143;
        this.state.r59 = this.state.r143 & this.state.r38;
        this.state.r71 = this.state.r143 ^ this.state.r71;
        this.state.r143 = this.state.r108 & ~this.state.r30;
        this.state.r143 = this.state.r160 ^ this.state.r143;
        this.state.r59 = this.state.r143 ^ this.state.r59;
        this.state.r59 = this.state.r6 | this.state.r59;
        // r75 & ~r30 is formed again, this time in place, since the copy made earlier in r143 has
        // been overwritten in between.
        this.state.r75 = this.state.r75 & ~this.state.r30;
        this.state.r75 = this.state.r108 ^ this.state.r75;
        this.state.r75 = this.state.r75 & this.state.r38;
        // r160 is reused as r30 ^ r62 after its last read as an operand; r162 and r87 each absorb
        // it.
        this.state.r160 = this.state.r30 ^ this.state.r62;
        this.state.r162 = this.state.r160 ^ this.state.r162;
        this.state.r141 = this.state.r162 ^ this.state.r141;
        this.state.r87 = this.state.r160 ^ this.state.r87;
        this.state.r114 = this.state.r87 ^ this.state.r114;
        // r46 selects again, this time through AND-NOT: lanes where r46 is 1 keep only r67, and
        // the outcome is folded into r11.
        this.state.r114 = this.state.r46 & ~this.state.r114;
        this.state.r114 = this.state.r67 ^ this.state.r114;
        this.state.r11 = this.state.r114 ^ this.state.r11;
        // r30 | r60 is recomputed rather than kept, because r114 and r75 each need their own copy
        // to XOR with r92 and r22.
        this.state.r114 = this.state.r30 | this.state.r60;
        this.state.r114 = this.state.r92 ^ this.state.r114;
        this.state.r69 = this.state.r114 ^ this.state.r69;
        this.state.r75 = this.state.r114 ^ this.state.r75;
        this.state.r59 = this.state.r75 ^ this.state.r59;
        this.state.r75 = this.state.r30 | this.state.r60;
        this.state.r75 = this.state.r22 ^ this.state.r75;
        this.state.r75 = this.state.r75 & ~this.state.r38;
        this.state.r75 = this.state.r6 | this.state.r75;
        this.state.r75 = this.state.r69 ^ this.state.r75;
        this.state.r75 = this.state.r14 & ~this.state.r75;
        this.state.r69 = this.state.r30 | this.state.r108;
        this.state.r69 = this.state.r38 & this.state.r69;
        this.state.r69 = this.state.r143 ^ this.state.r69;
        this.state.r94 = this.state.r69 ^ this.state.r94;
        this.state.r78 = this.state.r94 ^ this.state.r78;
        // r29 accumulates the r78 chain. Then r78 is reused as r45 ^ r29, and r95, r113, r145 and
        // r107 are each updated with r29 and split by r121.
        this.state.r29 = this.state.r78 ^ this.state.r29;
        this.state.r78 = this.state.r45 ^ this.state.r29;
        this.state.r95 = this.state.r29 | this.state.r95;
        this.state.r95 = this.state.r73 ^ this.state.r95;
        // r73 takes r95 & ~r121 and r95 then becomes r121 & ~r95, the two one-sided differences of
        // the same pair. The r73 step must come first because it reads r95 before the overwrite.
        this.state.r73 = this.state.r95 & ~this.state.r121;
        this.state.r95 = this.state.r121 & ~this.state.r95;
        this.state.r113 = this.state.r113 & ~this.state.r29;
        this.state.r113 = this.state.r110 ^ this.state.r113;
        this.state.r73 = this.state.r113 ^ this.state.r73;
        this.state.r34 = this.state.r73 ^ this.state.r34;
        this.state.r95 = this.state.r113 ^ this.state.r95;
        this.state.r149 = this.state.r95 ^ this.state.r149;
        this.state.r145 = this.state.r145 & ~this.state.r29;
        this.state.r145 = this.state.r85 ^ this.state.r145;
        // The same split as for r95: r85 keeps the lanes of r145 outside r121, and r145 keeps the
        // lanes of r121 outside r145.
        this.state.r85 = this.state.r145 & ~this.state.r121;
        this.state.r145 = this.state.r121 & ~this.state.r145;
        // Combinations of r45 and r29: r95 is r45 & ~r29 and r110 is r45 & r29. r94 = r29 & ~r110
        // reduces to r29 & ~r45, and the later (r29 | r45) & ~r29 reduces to r45 & ~r29. For r45 =
        // 1, r29 = 0, r95 is 1 and r94 is 0.
        this.state.r95 = this.state.r45 & ~this.state.r29;
        this.state.r113 = this.state.r95 & ~this.state.r37;
        this.state.r73 = this.state.r95 & ~this.state.r37;
        this.state.r110 = this.state.r45 & this.state.r29;
        this.state.r94 = this.state.r29 & ~this.state.r110;
        this.state.r69 = this.state.r37 | this.state.r94;
        this.state.r143 = this.state.r29 | this.state.r45;
        this.state.r143 = this.state.r143 & ~this.state.r29;
        this.state.r107 = this.state.r29 | this.state.r107;
        this.state.r107 = this.state.r120 ^ this.state.r107;
        this.state.r85 = this.state.r107 ^ this.state.r85;
        // r62 is replaced here; all its reads in the first stage saw its entry value.
        this.state.r62 = this.state.r85 ^ this.state.r62;
        this.state.r145 = this.state.r107 ^ this.state.r145;
        this.state.r52 = this.state.r145 ^ this.state.r52;
        this.state.r145 = this.state.r29 & ~this.state.r45;
        this.state.r122 = this.state.r30 ^ this.state.r122;
        this.state.r68 = this.state.r122 ^ this.state.r68;
        this.state.r68 = this.state.r68 & ~this.state.r38;
        this.state.r68 = this.state.r152 ^ this.state.r68;
        this.state.r68 = this.state.r46 & this.state.r68;
        this.state.r68 = this.state.r141 ^ this.state.r68;
        // The next output lands in r61, opening a sub-network over r61, r15, r31, r23, r7 and r39.
        // The products r15 & r61 and r15 & ~r61 are recomputed repeatedly because each copy is
        // modified in place.
        this.state.r61 = this.state.r68 ^ this.state.r61;
        this.state.r68 = this.state.r31 | this.state.r61;
        this.state.r141 = this.state.r15 & ~this.state.r61;
        this.state.r152 = this.state.r15 & ~this.state.r61;
        this.state.r122 = this.state.r15 & this.state.r61;
        this.state.r122 = this.state.r31 & ~this.state.r122;
        this.state.r133 = this.state.r61 ^ this.state.r133;
        // r107 = r61 & ~r23, so r61 & ~r107 reduces to r61 & r23. For r61 = 1, r23 = 1 the lane is
        // 1; for r23 = 0 it is 0.
        this.state.r107 = this.state.r61 & ~this.state.r23;
        this.state.r85 = this.state.r15 & this.state.r107;
        this.state.r120 = this.state.r61 & ~this.state.r107;
        this.state.r114 = this.state.r31 & ~this.state.r120;
        this.state.r92 = this.state.r15 & ~this.state.r107;
        this.state.r92 = this.state.r107 ^ this.state.r92;
        this.state.r67 = this.state.r61 & this.state.r23;
        this.state.r87 = this.state.r67 ^ this.state.r15;
        this.state.r68 = this.state.r87 ^ this.state.r68;
        this.state.r87 = this.state.r87 & this.state.r31;
        this.state.r160 = this.state.r15 & this.state.r61;
        this.state.r162 = this.state.r15 & ~this.state.r61;
        this.state.r162 = this.state.r162 & this.state.r31;
        this.state.r162 = this.state.r140 ^ this.state.r162;
        this.state.r162 = this.state.r7 & ~this.state.r162;
        this.state.r140 = this.state.r15 & ~this.state.r61;
        this.state.r140 = this.state.r107 ^ this.state.r140;
        this.state.r107 = this.state.r15 & this.state.r61;
        this.state.r107 = this.state.r67 ^ this.state.r107;
        this.state.r116 = this.state.r107 & this.state.r31;
        this.state.r97 = this.state.r107 & ~this.state.r31;
        this.state.r97 = this.state.r107 ^ this.state.r97;
        this.state.r97 = this.state.r7 & this.state.r97;
        this.state.r97 = this.state.r39 | this.state.r97;
        this.state.r107 = this.state.r15 & this.state.r61;
        this.state.r139 = this.state.r15 & ~this.state.r61;
        this.state.r139 = this.state.r67 ^ this.state.r139;
        this.state.r139 = this.state.r139 & this.state.r31;
        this.state.r139 = this.state.r133 ^ this.state.r139;
        this.state.r139 = this.state.r7 & this.state.r139;
        this.state.r133 = this.state.r23 ^ this.state.r61;
        this.state.r107 = this.state.r133 ^ this.state.r107;
        this.state.r107 = this.state.r107 & ~this.state.r31;
        this.state.r107 = this.state.r140 ^ this.state.r107;
        this.state.r67 = this.state.r15 & ~this.state.r133;
        this.state.r67 = this.state.r67 & this.state.r31;
        this.state.r141 = this.state.r133 ^ this.state.r141;
        this.state.r116 = this.state.r141 ^ this.state.r116;
        this.state.r116 = this.state.r7 & this.state.r116;
        this.state.r116 = this.state.r68 ^ this.state.r116;
        this.state.r87 = this.state.r133 ^ this.state.r87;
        this.state.r136 = this.state.r87 ^ this.state.r136;
        // r110 still holds r45 & r29 from the r29 sub-network, so this step links that stage into
        // r87 before r87 feeds the r53 sub-network.
        this.state.r87 = this.state.r61 & ~this.state.r110;
        this.state.r133 = this.state.r23 & ~this.state.r61;
        this.state.r68 = this.state.r31 & ~this.state.r133;
        this.state.r68 = this.state.r140 ^ this.state.r68;
        this.state.r68 = this.state.r7 & this.state.r68;
        this.state.r152 = this.state.r133 ^ this.state.r152;
        this.state.r140 = this.state.r31 & ~this.state.r152;
        this.state.r140 = this.state.r120 ^ this.state.r140;
        this.state.r68 = this.state.r140 ^ this.state.r68;
        this.state.r68 = this.state.r68 & ~this.state.r39;
        this.state.r68 = this.state.r116 ^ this.state.r68;
        // r50 receives one output of this sub-network. r122 and then r54 and r32 receive others,
        // each through XOR with its previous value.
        this.state.r50 = this.state.r68 ^ this.state.r50;
        this.state.r152 = this.state.r31 & ~this.state.r152;
        this.state.r152 = this.state.r92 ^ this.state.r152;
        this.state.r162 = this.state.r152 ^ this.state.r162;
        // r133 is r23 & ~r61 here, so r133 | r61 reduces to r23 | r61. r160 and r85 both absorb
        // it.
        this.state.r152 = this.state.r133 | this.state.r61;
        this.state.r160 = this.state.r152 ^ this.state.r160;
        this.state.r122 = this.state.r160 ^ this.state.r122;
        this.state.r122 = this.state.r7 & this.state.r122;
        this.state.r122 = this.state.r114 ^ this.state.r122;
        this.state.r122 = this.state.r122 | this.state.r39;
        this.state.r122 = this.state.r136 ^ this.state.r122;
        this.state.r122 = this.state.r122 ^ this.state.r28;
        this.state.r85 = this.state.r152 ^ this.state.r85;
        this.state.r67 = this.state.r85 ^ this.state.r67;
        this.state.r139 = this.state.r67 ^ this.state.r139;
        this.state.r139 = this.state.r139 & ~this.state.r39;
        this.state.r139 = this.state.r162 ^ this.state.r139;
        // r54 is replaced only after every read of it in the first stage; reads of r54 further
        // down, against the updated r0, see this new value.
        this.state.r54 = this.state.r139 ^ this.state.r54;
        this.state.r139 = this.state.r15 & this.state.r133;
        this.state.r139 = this.state.r133 ^ this.state.r139;
        this.state.r139 = this.state.r7 & ~this.state.r139;
        this.state.r139 = this.state.r107 ^ this.state.r139;
        this.state.r97 = this.state.r139 ^ this.state.r97;
        this.state.r32 = this.state.r97 ^ this.state.r32;
        // r108 is narrowed in place and mixed with r60, r38, r6 and r71 (set in the r75 chain
        // above). The result is folded through r75 into r55.
        this.state.r108 = this.state.r108 & ~this.state.r30;
        this.state.r108 = this.state.r60 ^ this.state.r108;
        this.state.r108 = this.state.r108 & this.state.r38;
        this.state.r108 = this.state.r6 | this.state.r108;
        this.state.r108 = this.state.r71 ^ this.state.r108;
        this.state.r75 = this.state.r108 ^ this.state.r75;
        this.state.r55 = this.state.r75 ^ this.state.r55;
        // r48 loses the lanes of the new r55, while r91 keeps the lanes of r55 outside its own
        // entry value.
        this.state.r48 = this.state.r48 & ~this.state.r55;
        this.state.r91 = this.state.r55 & ~this.state.r91;
        this.state.r75 = this.state.r30 | this.state.r60;
        this.state.r75 = this.state.r38 & ~this.state.r75;
        this.state.r65 = this.state.r75 ^ this.state.r65;
        this.state.r65 = this.state.r14 & this.state.r65;
        this.state.r65 = this.state.r59 ^ this.state.r65;
        // r51 receives the next output and is XORed into r142 at once. A sub-network over r51, r5,
        // r27 and r121 follows.
        this.state.r51 = this.state.r65 ^ this.state.r51;
        this.state.r142 = this.state.r51 ^ this.state.r142;
        // r59 must read r65 = r5 | r51 before r65 is widened in place by r27; both results are
        // used later.
        this.state.r65 = this.state.r5 | this.state.r51;
        this.state.r59 = this.state.r27 | this.state.r65;
        this.state.r59 = this.state.r121 | this.state.r59;
        this.state.r65 = this.state.r27 | this.state.r65;
        this.state.r75 = this.state.r51 & ~this.state.r5;
        this.state.r108 = this.state.r75 & ~this.state.r27;
        this.state.r71 = this.state.r75 & ~this.state.r121;
        this.state.r97 = this.state.r75 ^ this.state.r27;
        this.state.r97 = this.state.r97 ^ this.state.r121;
        // r75 is r51 & ~r5, so r51 & ~r75 reduces to r51 & r5. For r51 = 1, r5 = 1 the lane is 1.
        this.state.r139 = this.state.r51 & ~this.state.r75;
        this.state.r107 = this.state.r121 | this.state.r139;
        this.state.r107 = this.state.r51 ^ this.state.r107;
        this.state.r133 = this.state.r139 ^ this.state.r27;
        this.state.r133 = this.state.r133 & ~this.state.r121;
        // r157 still carries its entry value here. The next reassignment of r157, to r27 | r75,
        // must stay after this read.
        this.state.r133 = this.state.r157 ^ this.state.r133;
        this.state.r65 = this.state.r139 ^ this.state.r65;
        this.state.r65 = this.state.r65 & ~this.state.r121;
        this.state.r65 = this.state.r51 ^ this.state.r65;
        this.state.r139 = this.state.r75 & ~this.state.r27;
        this.state.r157 = this.state.r27 | this.state.r75;
        this.state.r76 = this.state.r157 ^ this.state.r76;
        this.state.r157 = this.state.r51 & ~this.state.r27;
        this.state.r162 = this.state.r51 & this.state.r5;
        this.state.r67 = this.state.r5 ^ this.state.r51;
        this.state.r85 = this.state.r67 & ~this.state.r27;
        this.state.r85 = this.state.r162 ^ this.state.r85;
        this.state.r161 = this.state.r85 ^ this.state.r161;
        this.state.r85 = this.state.r67 & ~this.state.r27;
        this.state.r85 = this.state.r75 ^ this.state.r85;
        this.state.r157 = this.state.r67 ^ this.state.r157;
        this.state.r157 = this.state.r121 | this.state.r157;
        // r75 is reused as r5 & ~r51, so r75 | r51 further down reduces to r5 | r51. In a lane
        // with r5 = 1, r51 = 0 that OR is 1.
        this.state.r75 = this.state.r5 & ~this.state.r51;
        this.state.r162 = this.state.r27 | this.state.r75;
        this.state.r162 = this.state.r67 ^ this.state.r162;
        this.state.r157 = this.state.r162 ^ this.state.r157;
        this.state.r162 = this.state.r27 | this.state.r75;
        this.state.r162 = this.state.r5 ^ this.state.r162;
        this.state.r152 = this.state.r121 | this.state.r162;
        this.state.r71 = this.state.r162 ^ this.state.r71;
        this.state.r162 = this.state.r75 | this.state.r51;
        // r162 & ~r27 is formed three times because r136 is rebuilt between uses. Each copy is
        // completed with a different partner (r130 and r59, r51, r67).
        this.state.r136 = this.state.r162 & ~this.state.r27;
        this.state.r130 = this.state.r136 ^ this.state.r130;
        this.state.r59 = this.state.r136 ^ this.state.r59;
        this.state.r136 = this.state.r162 & ~this.state.r27;
        this.state.r136 = this.state.r51 ^ this.state.r136;
        this.state.r152 = this.state.r136 ^ this.state.r152;
        this.state.r136 = this.state.r162 & ~this.state.r27;
        this.state.r136 = this.state.r67 ^ this.state.r136;
        this.state.r136 = this.state.r121 | this.state.r136;
        this.state.r139 = this.state.r162 ^ this.state.r139;
        this.state.r136 = this.state.r139 ^ this.state.r136;
        this.state.r139 = this.state.r75 & ~this.state.r27;
        this.state.r139 = this.state.r67 ^ this.state.r139;
        this.state.r139 = this.state.r121 | this.state.r139;
        this.state.r139 = this.state.r142 ^ this.state.r139;
        this.state.r108 = this.state.r75 ^ this.state.r108;
        this.state.r108 = this.state.r108 ^ this.state.r121;
        // A separate stage starts from r17, r1, r25 and r33 as they stand on entry. None of them
        // is written before this point, so their values come entirely from earlier operations on
        // the state.
        this.state.r1 = this.state.r17 & ~this.state.r1;
        this.state.r25 = this.state.r1 & ~this.state.r25;
        this.state.r25 = this.state.r33 & ~this.state.r25;
        this.state.r80 = this.state.r25 ^ this.state.r80;
        this.state.r80 = this.state.r80 | this.state.r63;
        this.state.r80 = this.state.r103 ^ this.state.r80;
        this.state.r12 = this.state.r80 ^ this.state.r12;
        // The new r12 drives a sub-network over r4, r101, r36, r112, r146, r20, r98, r104, r129
        // and r28, most of them read with their entry values.
        this.state.r80 = this.state.r12 & ~this.state.r101;
        this.state.r80 = this.state.r80 & ~this.state.r36;
        this.state.r103 = this.state.r12 & this.state.r4;
        this.state.r103 = this.state.r20 ^ this.state.r103;
        this.state.r25 = this.state.r4 ^ this.state.r12;
        this.state.r33 = this.state.r12 & ~this.state.r112;
        this.state.r33 = this.state.r112 ^ this.state.r33;
        this.state.r33 = this.state.r33 | this.state.r36;
        this.state.r1 = this.state.r12 & this.state.r4;
        this.state.r1 = this.state.r70 ^ this.state.r1;
        this.state.r70 = this.state.r12 & ~this.state.r146;
        this.state.r70 = this.state.r112 ^ this.state.r70;
        // r17 and r70 both need r70 | r36. r17 must read r70 before r70 is ORed with r36 in place.
        this.state.r17 = this.state.r70 | this.state.r36;
        this.state.r17 = this.state.r25 ^ this.state.r17;
        this.state.r70 = this.state.r70 | this.state.r36;
        this.state.r70 = this.state.r1 ^ this.state.r70;
        this.state.r70 = this.state.r28 | this.state.r70;
        this.state.r1 = this.state.r12 & ~this.state.r20;
        this.state.r1 = this.state.r98 ^ this.state.r1;
        this.state.r33 = this.state.r1 ^ this.state.r33;
        this.state.r104 = this.state.r12 & this.state.r104;
        this.state.r104 = this.state.r36 | this.state.r104;
        this.state.r1 = this.state.r12 & ~this.state.r4;
        this.state.r1 = this.state.r146 ^ this.state.r1;
        this.state.r104 = this.state.r1 ^ this.state.r104;
        this.state.r70 = this.state.r104 ^ this.state.r70;
        this.state.r129 = this.state.r12 & ~this.state.r129;
        this.state.r129 = this.state.r101 ^ this.state.r129;
        this.state.r80 = this.state.r129 ^ this.state.r80;
        this.state.r129 = this.state.r12 & ~this.state.r146;
        this.state.r129 = this.state.r129 & ~this.state.r36;
        this.state.r129 = this.state.r103 ^ this.state.r129;
        this.state.r129 = this.state.r129 & ~this.state.r28;
        this.state.r129 = this.state.r17 ^ this.state.r129;
        // r146 is overwritten only after its reads as a mask; the new r146 later enters r77 and
        // r88.
        this.state.r146 = this.state.r12 & this.state.r146;
        this.state.r146 = this.state.r112 ^ this.state.r146;
        this.state.r77 = this.state.r146 ^ this.state.r77;
        this.state.r77 = this.state.r28 | this.state.r77;
        this.state.r77 = this.state.r33 ^ this.state.r77;
        // r58 selects per lane. Where r58 is 0 the result is r70; where it is 1 it is r70 ^ ~r77.
        // The outcome is folded into r63.
        this.state.r33 = this.state.r58 & ~this.state.r77;
        this.state.r33 = this.state.r70 ^ this.state.r33;
        this.state.r63 = this.state.r33 ^ this.state.r63;
        // r33 = r31 & ~r63, so r31 & ~r33 reduces to r31 & r63. For r31 = 1, r63 = 0 the lane is
        // 0.
        this.state.r33 = this.state.r31 & ~this.state.r63;
        this.state.r112 = this.state.r39 & ~this.state.r33;
        this.state.r17 = this.state.r33 ^ this.state.r39;
        this.state.r17 = this.state.r17 & ~this.state.r55;
        this.state.r103 = this.state.r39 & this.state.r33;
        this.state.r103 = this.state.r103 & ~this.state.r55;
        this.state.r103 = this.state.r33 ^ this.state.r103;
        this.state.r101 = this.state.r31 & ~this.state.r33;
        this.state.r104 = this.state.r39 & ~this.state.r101;
        this.state.r104 = this.state.r101 ^ this.state.r104;
        this.state.r101 = this.state.r39 & ~this.state.r101;
        this.state.r101 = this.state.r55 | this.state.r101;
        this.state.r1 = this.state.r39 & ~this.state.r33;
        this.state.r98 = this.state.r63 ^ this.state.r31;
        this.state.r25 = this.state.r39 & this.state.r98;
        this.state.r25 = this.state.r33 ^ this.state.r25;
        this.state.r142 = this.state.r39 & this.state.r98;
        this.state.r67 = this.state.r98 ^ this.state.r39;
        this.state.r67 = this.state.r67 & ~this.state.r55;
        this.state.r112 = this.state.r98 ^ this.state.r112;
        this.state.r101 = this.state.r112 ^ this.state.r101;
        this.state.r98 = this.state.r39 & ~this.state.r98;
        this.state.r98 = this.state.r33 ^ this.state.r98;
        this.state.r48 = this.state.r98 ^ this.state.r48;
        this.state.r48 = this.state.r47 & ~this.state.r48;
        this.state.r98 = this.state.r63 & this.state.r31;
        this.state.r98 = this.state.r39 & this.state.r98;
        this.state.r98 = this.state.r31 ^ this.state.r98;
        this.state.r98 = this.state.r55 | this.state.r98;
        this.state.r33 = this.state.r39 & ~this.state.r63;
        this.state.r98 = this.state.r33 ^ this.state.r98;
        // r124 from the r9 sub-network, gated by r63 and mixed with r64, is folded into r12. This
        // is r12's second update; its earlier reads saw the first.
        this.state.r124 = this.state.r63 & ~this.state.r124;
        this.state.r124 = this.state.r64 ^ this.state.r124;
        this.state.r12 = this.state.r124 ^ this.state.r12;
        // The second update of r30. Every read of r30 below, including the r60 and r22
        // combinations, sees this value instead of the one the first stage used.
        this.state.r164 = this.state.r164 & ~this.state.r63;
        this.state.r164 = this.state.r86 ^ this.state.r164;
        this.state.r30 = this.state.r164 ^ this.state.r30;
        this.state.r164 = this.state.r63 | this.state.r31;
        this.state.r118 = this.state.r164 ^ this.state.r118;
        this.state.r124 = this.state.r55 & ~this.state.r118;
        this.state.r124 = this.state.r104 ^ this.state.r124;
        this.state.r124 = this.state.r47 & ~this.state.r124;
        this.state.r118 = this.state.r55 | this.state.r118;
        this.state.r64 = this.state.r55 & ~this.state.r164;
        this.state.r64 = this.state.r112 ^ this.state.r64;
        this.state.r64 = this.state.r47 & this.state.r64;
        this.state.r112 = this.state.r39 & this.state.r63;
        this.state.r111 = this.state.r63 & ~this.state.r111;
        this.state.r111 = this.state.r86 ^ this.state.r111;
        // r26 receives an output and is combined with r34, already updated, and r50.
        this.state.r26 = this.state.r111 ^ this.state.r26;
        this.state.r111 = this.state.r50 & this.state.r26;
        // With r162 = r34 & ~r26, r26 | r162 reduces to r26 | r34, the same as r92. For r26 = 0,
        // r34 = 1 both are 1.
        this.state.r86 = this.state.r34 ^ this.state.r26;
        this.state.r33 = this.state.r34 & this.state.r26;
        this.state.r162 = this.state.r34 & ~this.state.r26;
        this.state.r114 = this.state.r26 | this.state.r162;
        this.state.r160 = this.state.r26 & ~this.state.r34;
        this.state.r92 = this.state.r26 | this.state.r34;
        this.state.r68 = this.state.r39 & ~this.state.r63;
        this.state.r68 = this.state.r63 ^ this.state.r68;
        this.state.r116 = this.state.r68 & ~this.state.r55;
        // r158, built as r158 | r96 earlier, is masked by r63 and combined with r18 before being
        // folded into r40.
        this.state.r158 = this.state.r63 & this.state.r158;
        this.state.r158 = this.state.r18 ^ this.state.r158;
        this.state.r40 = this.state.r158 ^ this.state.r40;
        this.state.r123 = this.state.r63 ^ this.state.r123;
        this.state.r91 = this.state.r123 ^ this.state.r91;
        this.state.r67 = this.state.r123 ^ this.state.r67;
        this.state.r67 = this.state.r47 & this.state.r67;
        this.state.r67 = this.state.r91 ^ this.state.r67;
        this.state.r91 = this.state.r63 & ~this.state.r31;
        this.state.r142 = this.state.r91 ^ this.state.r142;
        this.state.r17 = this.state.r142 ^ this.state.r17;
        this.state.r48 = this.state.r17 ^ this.state.r48;
        this.state.r125 = this.state.r91 ^ this.state.r125;
        this.state.r125 = this.state.r125 & ~this.state.r55;
        this.state.r125 = this.state.r25 ^ this.state.r125;
        this.state.r125 = this.state.r47 & this.state.r125;
        this.state.r125 = this.state.r103 ^ this.state.r125;
        this.state.r125 = this.state.r89 | this.state.r125;
        this.state.r112 = this.state.r91 ^ this.state.r112;
        this.state.r112 = this.state.r47 & ~this.state.r112;
        this.state.r112 = this.state.r101 ^ this.state.r112;
        this.state.r125 = this.state.r112 ^ this.state.r125;
        // r8 receives this result. r89 earlier acts as an OR mask, forcing every lane where r89 is
        // 1 before the XOR with r112.
        this.state.r8 = this.state.r125 ^ this.state.r8;
        this.state.r125 = this.state.r39 & this.state.r91;
        this.state.r125 = this.state.r91 ^ this.state.r125;
        this.state.r125 = this.state.r125 & ~this.state.r55;
        this.state.r125 = this.state.r164 ^ this.state.r125;
        this.state.r124 = this.state.r125 ^ this.state.r124;
        this.state.r124 = this.state.r124 & ~this.state.r89;
        this.state.r124 = this.state.r48 ^ this.state.r124;
        this.state.r124 = this.state.r124 ^ this.state.r58;
        this.state.r1 = this.state.r91 ^ this.state.r1;
        this.state.r116 = this.state.r1 ^ this.state.r116;
        this.state.r64 = this.state.r116 ^ this.state.r64;
        this.state.r91 = this.state.r31 | this.state.r91;
        this.state.r116 = this.state.r91 ^ this.state.r39;
        this.state.r116 = this.state.r116 & ~this.state.r55;
        this.state.r116 = this.state.r68 ^ this.state.r116;
        this.state.r116 = this.state.r47 & ~this.state.r116;
        this.state.r116 = this.state.r98 ^ this.state.r116;
        this.state.r116 = this.state.r89 | this.state.r116;
        this.state.r116 = this.state.r67 ^ this.state.r116;
        // r60 receives an output. (r30 | r60) ^ r60 reduces to r30 & ~r60, while r60 & ~r30 is
        // copied three times for separate uses.
        this.state.r60 = this.state.r116 ^ this.state.r60;
        this.state.r116 = this.state.r30 | this.state.r60;
        this.state.r116 = this.state.r60 ^ this.state.r116;
        this.state.r67 = this.state.r60 & ~this.state.r30;
        this.state.r98 = this.state.r60 & ~this.state.r122;
        this.state.r68 = this.state.r60 & ~this.state.r30;
        this.state.r1 = this.state.r30 | this.state.r60;
        this.state.r48 = this.state.r60 & ~this.state.r30;
        this.state.r91 = this.state.r39 & this.state.r91;
        this.state.r91 = this.state.r164 ^ this.state.r91;
        this.state.r118 = this.state.r91 ^ this.state.r118;
        this.state.r118 = this.state.r47 & this.state.r118;
        this.state.r91 = this.state.r55 | this.state.r91;
        this.state.r91 = this.state.r104 ^ this.state.r91;
        this.state.r118 = this.state.r91 ^ this.state.r118;
        this.state.r118 = this.state.r118 & ~this.state.r89;
        this.state.r118 = this.state.r64 ^ this.state.r118;
        // r10 is replaced here. The early mask step on r96 used its entry value, while the r2 and
        // r105 sub-networks below read this new one.
        this.state.r10 = this.state.r118 ^ this.state.r10;
        // Mirror of the r58 selection used for r63: where r58 is 1 the result is r70, and where it
        // is 0 it is r70 ^ r77. The outcome goes into r53.
        this.state.r77 = this.state.r77 & ~this.state.r58;
        this.state.r77 = this.state.r70 ^ this.state.r77;
        this.state.r53 = this.state.r77 ^ this.state.r53;
        this.state.r77 = this.state.r29 ^ this.state.r53;
        this.state.r77 = this.state.r77 & ~this.state.r37;
        this.state.r70 = this.state.r53 & this.state.r110;
        this.state.r70 = this.state.r70 & ~this.state.r37;
        this.state.r118 = this.state.r53 & this.state.r145;
        this.state.r118 = this.state.r78 ^ this.state.r118;
        this.state.r118 = this.state.r118 & ~this.state.r37;
        // r78 ^ (r53 & r78) reduces to r78 & ~r53. For r78 = 1, r53 = 1 the lane is 0.
        this.state.r64 = this.state.r53 & this.state.r78;
        this.state.r64 = this.state.r78 ^ this.state.r64;
        this.state.r91 = this.state.r53 & ~this.state.r29;
        this.state.r91 = this.state.r91 & this.state.r37;
        this.state.r104 = this.state.r53 & ~this.state.r45;
        this.state.r113 = this.state.r104 ^ this.state.r113;
        this.state.r113 = this.state.r61 & this.state.r113;
        this.state.r104 = this.state.r53 & ~this.state.r45;
        this.state.r104 = this.state.r94 ^ this.state.r104;
        this.state.r118 = this.state.r104 ^ this.state.r118;
        this.state.r113 = this.state.r118 ^ this.state.r113;
        this.state.r113 = this.state.r113 | this.state.r7;
        this.state.r118 = this.state.r95 ^ this.state.r53;
        this.state.r118 = this.state.r118 ^ this.state.r37;
        this.state.r104 = this.state.r53 & ~this.state.r29;
        this.state.r104 = this.state.r29 ^ this.state.r104;
        this.state.r164 = this.state.r104 & ~this.state.r37;
        this.state.r164 = this.state.r78 ^ this.state.r164;
        this.state.r104 = this.state.r37 | this.state.r104;
        this.state.r104 = this.state.r53 ^ this.state.r104;
        this.state.r104 = this.state.r61 & this.state.r104;
        this.state.r104 = this.state.r164 ^ this.state.r104;
        this.state.r113 = this.state.r104 ^ this.state.r113;
        // r2 receives this result; the early chain read its entry value. A sub-network over r2,
        // r149, r162, r10, r86 and r160 follows.
        this.state.r2 = this.state.r113 ^ this.state.r2;
        this.state.r113 = this.state.r2 & ~this.state.r149;
        this.state.r104 = this.state.r2 & ~this.state.r149;
        this.state.r164 = this.state.r162 & this.state.r2;
        this.state.r164 = this.state.r10 | this.state.r164;
        // r2 ^ (r2 & ~r149) reduces to r2 & r149. For r2 = 1, r149 = 0 the lane is 0.
        this.state.r125 = this.state.r2 & ~this.state.r149;
        this.state.r125 = this.state.r2 ^ this.state.r125;
        this.state.r112 = this.state.r86 & ~this.state.r2;
        this.state.r101 = this.state.r2 & ~this.state.r160;
        this.state.r101 = this.state.r101 & ~this.state.r10;
        this.state.r103 = this.state.r53 & ~this.state.r29;
        this.state.r103 = this.state.r110 ^ this.state.r103;
        this.state.r73 = this.state.r103 ^ this.state.r73;
        this.state.r73 = this.state.r61 & this.state.r73;
        this.state.r103 = this.state.r53 & this.state.r110;
        this.state.r103 = this.state.r78 ^ this.state.r103;
        this.state.r25 = this.state.r53 & this.state.r45;
        this.state.r91 = this.state.r25 ^ this.state.r91;
        this.state.r91 = this.state.r61 & this.state.r91;
        this.state.r91 = this.state.r70 ^ this.state.r91;
        this.state.r91 = this.state.r7 | this.state.r91;
        this.state.r25 = this.state.r37 | this.state.r25;
        this.state.r25 = this.state.r64 ^ this.state.r25;
        this.state.r73 = this.state.r25 ^ this.state.r73;
        this.state.r95 = this.state.r53 & this.state.r95;
        this.state.r95 = this.state.r29 ^ this.state.r95;
        this.state.r69 = this.state.r95 ^ this.state.r69;
        this.state.r69 = this.state.r61 & ~this.state.r69;
        this.state.r145 = this.state.r145 ^ this.state.r53;
        this.state.r95 = this.state.r53 & ~this.state.r110;
        this.state.r95 = this.state.r143 ^ this.state.r95;
        this.state.r95 = this.state.r37 & ~this.state.r95;
        this.state.r95 = this.state.r103 ^ this.state.r95;
        this.state.r87 = this.state.r95 ^ this.state.r87;
        this.state.r91 = this.state.r87 ^ this.state.r91;
        // r4 is replaced; the r12 sub-network read its entry value. It is combined with r26 and
        // r50 next.
        this.state.r4 = this.state.r91 ^ this.state.r4;
        this.state.r91 = this.state.r12 & this.state.r4;
        this.state.r87 = this.state.r4 & this.state.r26;
        this.state.r95 = this.state.r50 & this.state.r87;
        this.state.r111 = this.state.r87 ^ this.state.r111;
        // r143 = r4 & ~r26, so r4 & ~r143 reduces to r4 & r26, which several following steps reuse
        // through r25.
        this.state.r143 = this.state.r4 & ~this.state.r26;
        this.state.r25 = this.state.r4 & ~this.state.r143;
        this.state.r64 = this.state.r50 & ~this.state.r25;
        this.state.r70 = this.state.r50 & ~this.state.r143;
        this.state.r17 = this.state.r50 & this.state.r143;
        this.state.r142 = this.state.r50 & this.state.r143;
        this.state.r123 = this.state.r50 & this.state.r143;
        this.state.r123 = this.state.r26 ^ this.state.r123;
        this.state.r95 = this.state.r143 ^ this.state.r95;
        this.state.r158 = this.state.r50 & this.state.r143;
        this.state.r143 = this.state.r50 & ~this.state.r143;
        this.state.r143 = this.state.r26 ^ this.state.r143;
        this.state.r18 = this.state.r50 & ~this.state.r4;
        // r4 ^ (r50 & ~r4) reduces to r4 | r50. For r4 = 0, r50 = 1 the lane is 1.
        this.state.r18 = this.state.r4 ^ this.state.r18;
        this.state.r140 = this.state.r26 ^ this.state.r4;
        this.state.r70 = this.state.r140 ^ this.state.r70;
        this.state.r120 = this.state.r50 & ~this.state.r140;
        this.state.r120 = this.state.r87 ^ this.state.r120;
        this.state.r87 = this.state.r50 & this.state.r140;
        this.state.r87 = this.state.r25 ^ this.state.r87;
        this.state.r25 = this.state.r26 | this.state.r4;
        this.state.r158 = this.state.r25 ^ this.state.r158;
        this.state.r64 = this.state.r25 ^ this.state.r64;
        this.state.r141 = this.state.r50 & ~this.state.r4;
        this.state.r141 = this.state.r140 ^ this.state.r141;
        this.state.r79 = this.state.r50 & ~this.state.r4;
        this.state.r79 = this.state.r25 ^ this.state.r79;
        this.state.r25 = this.state.r26 & ~this.state.r4;
        this.state.r147 = this.state.r50 & this.state.r25;
        this.state.r142 = this.state.r25 ^ this.state.r142;
        this.state.r137 = this.state.r25 | this.state.r4;
        this.state.r128 = this.state.r50 & this.state.r137;
        this.state.r128 = this.state.r140 ^ this.state.r128;
        this.state.r131 = this.state.r50 & this.state.r137;
        this.state.r131 = this.state.r26 ^ this.state.r131;
        this.state.r154 = this.state.r53 & ~this.state.r94;
        this.state.r154 = this.state.r78 ^ this.state.r154;
        this.state.r154 = this.state.r37 | this.state.r154;
        this.state.r154 = this.state.r103 ^ this.state.r154;
        this.state.r69 = this.state.r154 ^ this.state.r69;
        this.state.r69 = this.state.r69 & ~this.state.r7;
        this.state.r69 = this.state.r73 ^ this.state.r69;
        // r16 receives the r154 and r69 chain. r16 & ~r32 followed by XOR with r32 gives r16 |
        // r32.
        this.state.r16 = this.state.r69 ^ this.state.r16;
        this.state.r69 = this.state.r16 & ~this.state.r32;
        this.state.r69 = this.state.r32 ^ this.state.r69;
        this.state.r73 = this.state.r16 & ~this.state.r32;
        this.state.r154 = this.state.r32 ^ this.state.r16;
        this.state.r103 = this.state.r16 & this.state.r32;
        // r94, still r29 & ~r45 when r154 read it, is only now narrowed in place by r53.
        this.state.r94 = this.state.r53 & ~this.state.r94;
        this.state.r94 = this.state.r110 ^ this.state.r94;
        this.state.r77 = this.state.r94 ^ this.state.r77;
        this.state.r94 = this.state.r61 & ~this.state.r77;
        this.state.r94 = this.state.r118 ^ this.state.r94;
        this.state.r77 = this.state.r61 & this.state.r77;
        this.state.r118 = this.state.r45 ^ this.state.r53;
        this.state.r118 = this.state.r118 & ~this.state.r37;
        this.state.r118 = this.state.r145 ^ this.state.r118;
        this.state.r77 = this.state.r118 ^ this.state.r77;
        this.state.r77 = this.state.r77 & ~this.state.r7;
        this.state.r77 = this.state.r94 ^ this.state.r77;
        // r22 is replaced, and its entry value was already used by the r75 chain. r22 and r60 are
        // then combined with r30: r77 & ~r60 reduces to r22 & ~r60, and r60 & ~r118 to r60 & ~r22.
        this.state.r22 = this.state.r77 ^ this.state.r22;
        this.state.r77 = this.state.r60 | this.state.r22;
        this.state.r48 = this.state.r77 ^ this.state.r48;
        this.state.r94 = this.state.r77 & ~this.state.r60;
        this.state.r94 = this.state.r30 | this.state.r94;
        this.state.r118 = this.state.r22 & this.state.r60;
        this.state.r145 = this.state.r30 | this.state.r118;
        this.state.r145 = this.state.r77 ^ this.state.r145;
        this.state.r110 = this.state.r30 | this.state.r118;
        this.state.r78 = this.state.r60 & ~this.state.r118;
        this.state.r132 = this.state.r78 ^ this.state.r30;
        this.state.r68 = this.state.r22 ^ this.state.r68;
        this.state.r82 = this.state.r22 ^ this.state.r60;
        this.state.r81 = this.state.r30 | this.state.r82;
        this.state.r81 = this.state.r118 ^ this.state.r81;
        this.state.r102 = this.state.r82 & ~this.state.r30;
        this.state.r102 = this.state.r77 ^ this.state.r102;
        this.state.r77 = this.state.r22 & ~this.state.r60;
        this.state.r110 = this.state.r77 ^ this.state.r110;
        this.state.r56 = this.state.r77 & ~this.state.r30;
        this.state.r56 = this.state.r60 ^ this.state.r56;
        this.state.r119 = this.state.r77 & ~this.state.r30;
        this.state.r77 = this.state.r77 & ~this.state.r30;
        this.state.r77 = this.state.r82 ^ this.state.r77;
        // r88 absorbs r146 and r80. r58 then selects between r88 and r129 into r80, and later the
        // reverse into r58.
        this.state.r88 = this.state.r146 ^ this.state.r88;
        this.state.r88 = this.state.r28 | this.state.r88;
        this.state.r88 = this.state.r80 ^ this.state.r88;
        this.state.r80 = this.state.r58 & ~this.state.r88;
        this.state.r80 = this.state.r129 ^ this.state.r80;
        // r49 receives an output and is ORed into several r96 sub-network results, which r134 then
        // masks.
        this.state.r49 = this.state.r80 ^ this.state.r49;
        this.state.r138 = this.state.r49 | this.state.r138;
        this.state.r138 = this.state.r99 ^ this.state.r138;
        this.state.r138 = this.state.r134 | this.state.r138;
        this.state.r72 = this.state.r49 | this.state.r72;
        this.state.r72 = this.state.r127 ^ this.state.r72;
        this.state.r150 = this.state.r49 | this.state.r150;
        this.state.r150 = this.state.r66 ^ this.state.r150;
        this.state.r150 = this.state.r150 & ~this.state.r134;
        this.state.r144 = this.state.r144 & ~this.state.r49;
        this.state.r144 = this.state.r100 ^ this.state.r144;
        this.state.r74 = this.state.r49 | this.state.r74;
        this.state.r74 = this.state.r106 ^ this.state.r74;
        this.state.r74 = this.state.r134 | this.state.r74;
        this.state.r74 = this.state.r144 ^ this.state.r74;
        // r14 is replaced; its earlier reads as a mask saw the entry value.
        this.state.r14 = this.state.r74 ^ this.state.r14;
        this.state.r74 = this.state.r14 | this.state.r30;
        this.state.r144 = this.state.r1 & ~this.state.r14;
        this.state.r155 = this.state.r49 | this.state.r155;
        this.state.r155 = this.state.r163 ^ this.state.r155;
        this.state.r138 = this.state.r155 ^ this.state.r138;
        // r0 is replaced; the first stage read only its entry value. The new r0 masks r54 several
        // times, each copy taking a different path.
        this.state.r0 = this.state.r138 ^ this.state.r0;
        this.state.r138 = this.state.r32 & ~this.state.r0;
        this.state.r138 = this.state.r8 & ~this.state.r138;
        this.state.r155 = this.state.r54 & ~this.state.r0;
        this.state.r163 = this.state.r54 & ~this.state.r0;
        this.state.r106 = this.state.r54 & this.state.r0;
        // r100 becomes r30 & ~(r54 & r0): for r30 = 1, r54 = 1, r0 = 1 the lane is 0.
        this.state.r100 = this.state.r54 & this.state.r0;
        this.state.r100 = this.state.r30 & ~this.state.r100;
        this.state.r66 = this.state.r54 & ~this.state.r0;
        this.state.r73 = this.state.r0 & this.state.r73;
        this.state.r154 = this.state.r154 & ~this.state.r0;
        this.state.r127 = this.state.r54 & ~this.state.r0;
        this.state.r127 = this.state.r127 & this.state.r30;
        this.state.r99 = this.state.r54 & ~this.state.r0;
        this.state.r13 = this.state.r13 & ~this.state.r49;
        this.state.r13 = this.state.r153 ^ this.state.r13;
        this.state.r13 = this.state.r134 | this.state.r13;
        this.state.r13 = this.state.r72 ^ this.state.r13;
        this.state.r36 = this.state.r13 ^ this.state.r36;
        this.state.r151 = this.state.r151 & ~this.state.r49;
        this.state.r151 = this.state.r126 ^ this.state.r151;
        this.state.r150 = this.state.r151 ^ this.state.r150;
        // r105 receives an output; the early chain read its entry value. It is combined with r34,
        // r26, r160 (r26 & ~r34), r86, r92 and r114, gated by r2 and r10.
        this.state.r105 = this.state.r150 ^ this.state.r105;
        this.state.r150 = this.state.r105 & this.state.r160;
        this.state.r150 = this.state.r150 & ~this.state.r2;
        this.state.r151 = this.state.r160 ^ this.state.r105;
        this.state.r151 = this.state.r2 | this.state.r151;
        this.state.r126 = this.state.r105 & this.state.r34;
        this.state.r126 = this.state.r33 ^ this.state.r126;
        this.state.r33 = this.state.r126 & ~this.state.r2;
        this.state.r13 = this.state.r105 & this.state.r114;
        this.state.r13 = this.state.r2 | this.state.r13;
        this.state.r72 = this.state.r105 & ~this.state.r92;
        this.state.r72 = this.state.r86 ^ this.state.r72;
        this.state.r112 = this.state.r72 ^ this.state.r112;
        this.state.r112 = this.state.r112 & ~this.state.r10;
        this.state.r112 = this.state.r150 ^ this.state.r112;
        this.state.r150 = this.state.r105 & ~this.state.r34;
        this.state.r150 = this.state.r86 ^ this.state.r150;
        this.state.r13 = this.state.r150 ^ this.state.r13;
        // r34 ^ (r105 & r34) reduces to r34 & ~r105. For r34 = 1, r105 = 1 the lane is 0.
        this.state.r150 = this.state.r105 & this.state.r34;
        this.state.r150 = this.state.r34 ^ this.state.r150;
        this.state.r150 = this.state.r2 | this.state.r150;
        this.state.r162 = this.state.r105 & this.state.r162;
        this.state.r151 = this.state.r162 ^ this.state.r151;
        this.state.r151 = this.state.r151 | this.state.r10;
        this.state.r162 = this.state.r105 & this.state.r34;
        this.state.r162 = this.state.r160 ^ this.state.r162;
        this.state.r162 = this.state.r162 & ~this.state.r2;
        this.state.r162 = this.state.r126 ^ this.state.r162;
        this.state.r162 = this.state.r162 & ~this.state.r10;
        this.state.r162 = this.state.r13 ^ this.state.r162;
        this.state.r13 = this.state.r2 | this.state.r105;
        this.state.r13 = this.state.r10 & this.state.r13;
        this.state.r126 = this.state.r105 & ~this.state.r86;
        this.state.r126 = this.state.r34 ^ this.state.r126;
        this.state.r153 = this.state.r2 | this.state.r126;
        this.state.r80 = this.state.r105 & ~this.state.r34;
        this.state.r80 = this.state.r2 | this.state.r80;
        this.state.r80 = this.state.r126 ^ this.state.r80;
        this.state.r92 = this.state.r105 & ~this.state.r92;
        this.state.r92 = this.state.r160 ^ this.state.r92;
        this.state.r126 = this.state.r105 & this.state.r160;
        this.state.r126 = this.state.r26 ^ this.state.r126;
        this.state.r126 = this.state.r2 | this.state.r126;
        this.state.r126 = this.state.r72 ^ this.state.r126;
        this.state.r101 = this.state.r126 ^ this.state.r101;
        this.state.r126 = this.state.r105 & ~this.state.r26;
        this.state.r126 = this.state.r86 ^ this.state.r126;
        this.state.r150 = this.state.r126 ^ this.state.r150;
        this.state.r13 = this.state.r150 ^ this.state.r13;
        this.state.r150 = this.state.r10 | this.state.r150;
        this.state.r150 = this.state.r80 ^ this.state.r150;
        this.state.r33 = this.state.r126 ^ this.state.r33;
        this.state.r33 = this.state.r33 | this.state.r10;
        this.state.r33 = this.state.r92 ^ this.state.r33;
        this.state.r92 = this.state.r105 & ~this.state.r160;
        this.state.r92 = this.state.r34 ^ this.state.r92;
        this.state.r92 = this.state.r92 & ~this.state.r2;
        this.state.r151 = this.state.r92 ^ this.state.r151;
        this.state.r114 = this.state.r105 & this.state.r114;
        this.state.r114 = this.state.r160 ^ this.state.r114;
        this.state.r153 = this.state.r114 ^ this.state.r153;
        this.state.r164 = this.state.r153 ^ this.state.r164;
        // r58 is overwritten only after every read as a selector above. It then takes r88 & ~r58,
        // mixed with r129, before being folded into r35.
        this.state.r58 = this.state.r88 & ~this.state.r58;
        this.state.r58 = this.state.r129 ^ this.state.r58;
        // r35 receives an output and drives a sub-network with r19, r27, r57, r3 and r43.
        this.state.r35 = this.state.r58 ^ this.state.r35;
        this.state.r161 = this.state.r35 | this.state.r161;
        this.state.r161 = this.state.r133 ^ this.state.r161;
        this.state.r161 = this.state.r161 & this.state.r43;
        this.state.r65 = this.state.r65 & ~this.state.r35;
        this.state.r65 = this.state.r108 ^ this.state.r65;
        this.state.r75 = this.state.r35 | this.state.r75;
        this.state.r75 = this.state.r97 ^ this.state.r75;
        this.state.r97 = this.state.r19 & ~this.state.r35;
        // r97 = r19 & ~r35, so r19 & ~r97 reduces to r19 & r35. That value feeds r133, r58 and
        // r108.
        this.state.r108 = this.state.r19 & ~this.state.r97;
        this.state.r133 = this.state.r3 | this.state.r108;
        this.state.r58 = this.state.r27 | this.state.r108;
        this.state.r108 = this.state.r27 | this.state.r108;
        this.state.r108 = this.state.r57 & this.state.r108;
        this.state.r129 = this.state.r97 & ~this.state.r27;
        this.state.r129 = this.state.r97 ^ this.state.r129;
        this.state.r129 = this.state.r57 & this.state.r129;
        this.state.r157 = this.state.r157 & ~this.state.r35;
        this.state.r157 = this.state.r152 ^ this.state.r157;
        this.state.r161 = this.state.r157 ^ this.state.r161;
        // r6 is replaced; all its earlier uses as a mask saw the entry value. (r6 | r122) ^ r122
        // reduces to r6 & ~r122.
        this.state.r6 = this.state.r161 ^ this.state.r6;
        this.state.r161 = this.state.r6 | this.state.r122;
        this.state.r161 = this.state.r122 ^ this.state.r161;
        this.state.r157 = this.state.r161 & this.state.r60;
        this.state.r161 = this.state.r161 & this.state.r60;
        this.state.r152 = this.state.r60 & ~this.state.r6;
        this.state.r152 = this.state.r52 & ~this.state.r152;
        // r153 must read r88 = r6 | r122 before r88 is widened in place with r60.
        this.state.r88 = this.state.r6 | this.state.r122;
        this.state.r153 = this.state.r88 & ~this.state.r60;
        this.state.r88 = this.state.r60 | this.state.r88;
        this.state.r114 = this.state.r35 ^ this.state.r27;
        this.state.r114 = this.state.r57 & this.state.r114;
        this.state.r160 = this.state.r35 & ~this.state.r27;
        this.state.r160 = this.state.r19 ^ this.state.r160;
        this.state.r160 = this.state.r57 & ~this.state.r160;
        this.state.r160 = this.state.r19 ^ this.state.r160;
        this.state.r160 = this.state.r3 | this.state.r160;
        this.state.r160 = this.state.r129 ^ this.state.r160;
        this.state.r160 = this.state.r160 & ~this.state.r11;
        this.state.r130 = this.state.r35 | this.state.r130;
        this.state.r130 = this.state.r59 ^ this.state.r130;
        this.state.r130 = this.state.r43 & ~this.state.r130;
        this.state.r130 = this.state.r65 ^ this.state.r130;
        // r135 masks the prepared r151, r101, r112, r33 and r125 values, giving second updates of
        // r39 and r45 and an update of r134.
        this.state.r135 = this.state.r130 ^ this.state.r135;
        this.state.r151 = this.state.r151 & ~this.state.r135;
        this.state.r151 = this.state.r13 ^ this.state.r151;
        this.state.r39 = this.state.r151 ^ this.state.r39;
        this.state.r101 = this.state.r101 & ~this.state.r135;
        this.state.r101 = this.state.r164 ^ this.state.r101;
        this.state.r45 = this.state.r101 ^ this.state.r45;
        this.state.r101 = this.state.r2 & ~this.state.r135;
        this.state.r112 = this.state.r135 | this.state.r112;
        this.state.r112 = this.state.r162 ^ this.state.r112;
        this.state.r134 = this.state.r112 ^ this.state.r134;
        this.state.r33 = this.state.r135 | this.state.r33;
        this.state.r33 = this.state.r150 ^ this.state.r33;
        this.state.r33 = this.state.r33 ^ this.state.r43;
        // r125 is still r2 & r149, so this leaves r2 & r149 & ~r135.
        this.state.r125 = this.state.r125 & ~this.state.r135;
        this.state.r76 = this.state.r35 | this.state.r76;
        this.state.r76 = this.state.r107 ^ this.state.r76;
        this.state.r76 = this.state.r76 & this.state.r43;
        // r150 must read r159 before r159 is widened to r57 | r159.
        this.state.r107 = this.state.r35 ^ this.state.r19;
        this.state.r159 = this.state.r107 ^ this.state.r159;
        this.state.r150 = this.state.r159 ^ this.state.r57;
        this.state.r159 = this.state.r57 | this.state.r159;
        this.state.r112 = this.state.r35 & ~this.state.r19;
        this.state.r162 = this.state.r112 ^ this.state.r27;
        this.state.r162 = this.state.r162 ^ this.state.r57;
        this.state.r93 = this.state.r112 ^ this.state.r93;
        this.state.r108 = this.state.r93 ^ this.state.r108;
        this.state.r108 = this.state.r108 & ~this.state.r3;
        this.state.r164 = this.state.r112 & ~this.state.r27;
        this.state.r151 = this.state.r112 & ~this.state.r27;
        this.state.r151 = this.state.r97 ^ this.state.r151;
        // r58 (r27 | r108) absorbs r112. r13 must read it before r58 becomes r57 & r58.
        this.state.r58 = this.state.r112 ^ this.state.r58;
        this.state.r13 = this.state.r57 & ~this.state.r58;
        this.state.r13 = this.state.r151 ^ this.state.r13;
        this.state.r108 = this.state.r13 ^ this.state.r108;
        this.state.r58 = this.state.r57 & this.state.r58;
        this.state.r13 = this.state.r35 & ~this.state.r27;
        this.state.r13 = this.state.r97 ^ this.state.r13;
        this.state.r114 = this.state.r13 ^ this.state.r114;
        this.state.r114 = this.state.r114 & ~this.state.r3;
        this.state.r13 = this.state.r35 & ~this.state.r27;
        this.state.r13 = this.state.r57 & ~this.state.r13;
        // The final assignments leave r151, r130 and the other scratch registers holding these
        // values after return. Later operations on the same CipherState read them as they stand.
        this.state.r151 = this.state.r27 | this.state.r35;
        this.state.r151 = this.state.r97 ^ this.state.r151;
        this.state.r130 = this.state.r151 | this.state.r57;
    }
}
