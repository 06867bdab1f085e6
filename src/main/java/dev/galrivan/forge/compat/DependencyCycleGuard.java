/*
 * Walks dependencies depth-first with an explicit stack instead of recursion, so long chains
 * cannot overflow the call stack. Each frame keeps a node's live child iterator, so returning to
 * that frame resumes where it stopped; nodes stay VISITING while on the stack and become VISITED
 * once exhausted.
 */
package dev.galrivan.forge.compat;

import com.google.common.collect.Multimap;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Stack-safe equivalent of vanilla's recursive cycle probe. */
public final class DependencyCycleGuard {
    private DependencyCycleGuard() {
    }

    /**
     * Returns whether following dependencies from {@code dependency} reaches {@code key} or runs into a cycle.
     */
    public static <K> boolean containsReverseDependency(Multimap<K, K> dependencies, K key, K dependency) {
        Map<K, VisitState> states = new HashMap<>();
        Deque<Frame<K>> stack = new ArrayDeque<>();
        // The start node itself is never compared with key; only nodes reached from it are.
        states.put(dependency, VisitState.VISITING);
        stack.push(new Frame<>(dependency, dependencies.get(dependency).iterator()));

        while (!stack.isEmpty()) {
            Frame<K> frame = stack.peek();
            if (!frame.children.hasNext()) {
                states.put(frame.node, VisitState.VISITED);
                stack.pop();
                continue;
            }

            K candidate = frame.children.next();
            if (Objects.equals(candidate, key)) {
                return true;
            }
            if (candidate == null) {
                continue;
            }

            VisitState state = states.get(candidate);
            // A VISITING node is still on the stack, so reaching it again means a cycle: with A->B
            // and B->A, starting at A pushes B, then B's child A is found VISITING.
            if (state == VisitState.VISITING) {
                return true;
            }
            // VISITED nodes are skipped, since their whole subtree was already searched without a
            // hit.
            if (state == null) {
                states.put(candidate, VisitState.VISITING);
                stack.push(new Frame<>(candidate, dependencies.get(candidate).iterator()));
            }
        }
        return false;
    }

    private enum VisitState {VISITING, VISITED}

    private record Frame<K>(K node, Iterator<K> children) {
    }
}
