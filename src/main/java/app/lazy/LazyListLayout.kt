/*
 * Builds a lazy layout whose orientation is fixed to Vertical. It first folds the caller's changed
 * masks and per-argument checks into 3-bit slots of dirty and dirty1. If every slot holds its
 * smaller value, the work is skipped. Otherwise each object comes from h() and is rebuilt only
 * when its inputs' slots hold the larger value or h() returns the empty marker. The objects are an
 * item provider from content and state, a B.T_2 and a B.e_2 from state, and a measure policy from
 * the layout arguments. These feed the modifier chain and policy handed to C.L_2.a.
 */
package app.lazy

@Suppress("UNCHECKED_CAST")
fun composeLazyLayout(
    modifier: h0.h_2,
    state: B.N_2,
    alignment: B.L_2,
    contentPadding: z.H_2,
    reverseLayout: Boolean,
    flingBehavior: w.M_2,
    userScrollEnabled: Boolean,
    verticalArrangement: z.b_2.m_2,
    horizontalArrangement: z.b_2.e_2,
    content: (Any?) -> Any?,
    composer: V.j_2,
    changed: Int,
    changed1: Int
) {
    val restartComposer = composer.u(-649686062)

    // Mark each parameter as changed or unchanged unless the caller already did
    var dirty: Int
    // Each parameter owns a 3-bit slot; when the caller left it zero, it becomes the larger value
    // if the check returns true and the smaller otherwise, so modifier gets 4 or 2 and state 32 or
    // 16.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.H(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.H(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The alignment slot is filled through m rather than H when the caller set bit 0x200.
        dirty = dirty or (if (if ((changed and 0x200) == 0) restartComposer.H(alignment) else restartComposer.m(alignment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.H(contentPadding)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.c(reverseLayout)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (restartComposer.c(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (restartComposer.H(flingBehavior)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (restartComposer.c(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (restartComposer.H(verticalArrangement)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (restartComposer.H(horizontalArrangement)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (restartComposer.m(content)) 4 else 2)
    } else {
        dirty1 = changed1
    }

    // All ten smaller values sum to 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 =
    // 306783378, so skipping needs every slot unchanged, content at 2 in dirty1, and z() true.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && restartComposer.z()) {
        restartComposer.e()
    } else {
        restartComposer.p0()
        val empty = V.j_2.a_2.a
        if ((changed and 1) != 0 && !restartComposer.a0()) {
            restartComposer.e()
        }
        restartComposer.U()
        // Shifting by 3 moves the state slot down to bits 1-3, so state 32 becomes 4 and 16
        // becomes 2; content's slot is shifted up into 0x70.
        val shifted3 = dirty shr 3
        val stateBits = shifted3 and 0xe
        val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
        val latestContent = D6.k_2.L(content, restartComposer)
        // With state at 4 the provider is rebuilt; at 2 the xor gives 4, not above 4, so a rebuild
        // then happens only when h() returns the empty marker.
        val providerInvalid = ((providerBits and 0xe) xor 6) > 4 && restartComposer.H(state) || (providerBits and 6) == 4
        var providerRef = restartComposer.h()
        if (providerInvalid || providerRef === empty) {
            val ownerClass = V.l1_2::class.java
            val policy = V.L0_2.a
            val intervalContent = D6.k_2.t(A.q_2(latestContent, 1), policy)
            val providerState = D6.k_2.t(B.p_2(intervalContent, 0, state), policy)
            providerRef = A.p_2(0, 1, ownerClass, providerState, "value", "getValue()Ljava/lang/Object;")
            restartComposer.x(providerRef)
        }
        val itemProvider = providerRef as X6.e_2

        // dirty shr 9 brings the reverseLayout slot down to 0x30, so reverseLayout at 16384 reads
        // as 32 and rebuilds the B.T_2 too, though only state is passed to it.
        val shifted9 = dirty shr 9
        val scopeBits = stateBits or (shifted9 and 0x70)
        val stateChanged = ((scopeBits and 0xe) xor 6) > 4 && restartComposer.H(state) || (scopeBits and 6) == 4
        val semanticInvalid = (((scopeBits and 0x70) xor 0x30) > 32 && restartComposer.c(reverseLayout) || (scopeBits and 0x30) == 32) or stateChanged
        var semanticRef = restartComposer.h()
        if (semanticInvalid || semanticRef === empty) {
            semanticRef = B.T_2(state)
            restartComposer.x(semanticRef)
        }
        val semanticState = semanticRef as B.T_2

        val scopeHolder = restartComposer.h()
        val coroutineScope = ((if (scopeHolder === empty) A1.c_2.g(V.O_2.f(restartComposer), restartComposer) else scopeHolder) as V.A_2).a
        val graphicsContext = restartComposer.o(H0.A0_2.e_4) as o0.C_2

        // Keeps the slots of state through the constant true, puts horizontalArrangement where
        // flingBehavior sat and verticalArrangement above it; flingBehavior and userScrollEnabled
        // drop out because B.x_2 takes neither.
        val policyBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted3 and 0x1c00000)
        val stateInvalid = ((policyBits and 0x70) xor 0x30) > 32 && restartComposer.H(state) || (policyBits and 0x30) == 32
        val policyInvalid = (((policyBits and 0x380) xor 0x180) > 256 && restartComposer.H(alignment) || (policyBits and 0x180) == 256) or
            stateInvalid or
            (((policyBits and 0x1c00) xor 0xc00) > 2048 && restartComposer.H(contentPadding) || (policyBits and 0xc00) == 2048) or
            (((0xe000 and policyBits) xor 0x6000) > 16384 && restartComposer.c(reverseLayout) || (policyBits and 0x6000) == 16384) or
            (((0x70000 and policyBits) xor 0x30000) > 131072 && restartComposer.c(true) || (policyBits and 0x30000) == 131072) or
            (((policyBits and 0x380000) xor 0x180000) > 1048576 && restartComposer.H(horizontalArrangement) || (policyBits and 0x180000) == 1048576)
        val measurePolicyInvalid = (((0x1c00000 and policyBits) xor 0xc00000) > 8388608 && restartComposer.H(verticalArrangement) || (policyBits and 0xc00000) == 8388608) or
            policyInvalid or
            // The H(graphicsContext) result is ORed in without any slot test, so it alone can
            // force a new policy.
            restartComposer.H(graphicsContext)
        var policyRef = restartComposer.h()
        if (measurePolicyInvalid || policyRef === empty) {
            val newPolicy = B.x_2(state, contentPadding, reverseLayout, itemProvider, alignment, verticalArrangement, horizontalArrangement, coroutineScope, graphicsContext)
            restartComposer.x(newPolicy)
            policyRef = newPolicy
        }
        val measurePolicy = policyRef as (Any?, Any?) -> Any?

        val orientation = w.S_2.Vertical
        val layoutModifier = androidx.compose.foundation.lazy.layout.d_2.a(modifier.h(state.i).h(state.j), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout)
        val beyondBoundsInvalid = (stateBits xor 6) > 4 && restartComposer.H(state) || (shifted3 and 6) == 4
        var beyondBoundsRef = restartComposer.h()
        if (beyondBoundsInvalid || beyondBoundsRef === empty) {
            beyondBoundsRef = B.e_2(state)
            restartComposer.x(beyondBoundsRef)
        }
        val beyondBoundsState = beyondBoundsRef as B.e_2
        val layoutDirection = restartComposer.o(H0.A0_2.l_3) as b1.k_2
        C.L_2.a(
            itemProvider,
            E0.G_2.k(
                C.n_2.p(layoutModifier, beyondBoundsState, state.l, reverseLayout, layoutDirection, orientation, userScrollEnabled, restartComposer, (shifted3 and 0x1c00) or 0x200 or (shifted3 and 0x380000)).h(state.k.k),
                state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.d, null, restartComposer, 64
            ),
            state.m, measurePolicy, restartComposer, 0
        )
    }
    // Whether the body ran or was skipped, a non-null V() result gets a B.t_2 built from every
    // original argument, including the unmodified changed and changed1.
    val scope = restartComposer.V()
    if (scope != null) {
        scope.d = B.t_2(modifier, state, alignment, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, verticalArrangement, horizontalArrangement, content, changed, changed1)
    }
}
