function n = calcOverlap(a, b)
%         Compute overlapping peptides on the sequence
%     example usage:
%     calcOverlap('alHallo', 'Majst')
%
%   n is the length of the longest end of a that b begins with, 0 when there is none.
n = 0;
for k = min(numel(a), numel(b)):-1:1
    if isequal(a(end-k+1:end), b(1:k))
        n = k;
        return;
    end
end
end
